/*
 * Inflates one layout when the activity is created, after calling a static helper whose float
 * result is dropped.
 */
package junk6.yxhcuw3.kywgcchmkwi97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dbirb6Activity extends Activity {

    public static float getRatio(long length) {
        return 0.67736703f;
    }

    /**
     * Returns a fixed float and never reads the input string, so null is accepted.
     */
    public static float getWeight(String input) {
        return 0.008721769f;
    }

    public static float getOffset(int base) {
        return 0.7241126f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight("pfdtoq");
        setContentView(R.layout.junk6_yxhcuw3_kywgcchmkwi97_activity_dbirb6);
    }
}
