/*
 * Activity that calls exportSize and then sets its layout. exportSize, baseSeed, regionSeed and
 * scaleFactor each return a literal, so no value passes from the arguments to any result.
 */
package junk6.oun8.fnhbplyscgwq67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qipoxmek1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        exportSize(-5023149392432830325L, "cbviuvxp", false);

        setContentView(R.layout.junk6_oun8_fnhbplyscgwq67_activity_qipoxmek1);
    }

    public static long baseSeed() {
        return -1112401211277020759L;
    }

    public static double regionSeed(float f, boolean z) {
        return 0.4993920163720471;
    }

    /**
     * Not linked to Bcduyrwei5Activity.scaleFactor, which takes other parameters and returns a
     * double.
     */
    public static long scaleFactor(String str, int i) {
        return -315338152766971708L;
    }

    public static float exportSize(long l, String str, boolean z) {
        return 0.0048313737f;
    }
}
