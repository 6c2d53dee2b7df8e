/*
 * Inflates one layout in onCreate after passing a float, a literal tag and a boolean to
 * formatName. formatName returns a constant string whatever it receives, and countOf likewise
 * returns a fixed int.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Inxlbv12Activity extends Activity {
    /**
     * Returns the same string for every rawScore, tag and enabled value, including when enabled is
     * false.
     */
    public static  String formatName(float rawScore, String tag, boolean enabled) {
        return "uinqxdi";
    }

    public static  int countOf(double base) {
        return 125298801;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These local values only supply formatName's arguments.
        float scoreBase = 0.17702109F;
        boolean enabled = false;
        formatName(scoreBase, "qnif", enabled);
        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_inxlbv12);
    }
}
