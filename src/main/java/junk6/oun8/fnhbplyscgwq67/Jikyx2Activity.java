/*
 * Activity that calls formatTitle before inflating its layout. formatTitle and regionSeed return
 * literal values and ignore their inputs, and onCreate drops the returned string.
 */
package junk6.oun8.fnhbplyscgwq67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jikyx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatTitle(0.9117198f, 0.04360923529392802, "paga");

        setContentView(R.layout.junk6_oun8_fnhbplyscgwq67_activity_jikyx2);
    }

    public static double regionSeed(int i) {
        return 0.6020208933748257;
    }

    public static String formatTitle(float f, double d, String str) {
        return "gptbnpdaaj";
    }
}
