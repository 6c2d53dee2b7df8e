/*
 * Displays one layout; onCreate inflates it first and then calls titleText, whose fixed string is
 * discarded. The four static helpers each return a single fixed value; neither pollTime nor
 * colorIndex reads its parameters.
 */
package junk2.ihm0.gjikh119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tyvcwm1Activity extends Activity {
    public static String titleText() {
        return "cgenropg";
    }

    public static int colorIndex(float f, boolean b) {
        return 110624934;
    }

    public static double defaultWeight() {
        return 0.9768743039252648;
    }

    public static long pollTime(boolean b, long count, boolean b1) {
        return 3185435981697398978L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ihm0_gjikh119_activity_tyvcwm1);
        titleText();
    }
}
