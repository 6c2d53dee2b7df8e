/*
 * Calls ticksFor with literal values, then shows its one layout; formatTime takes no part in
 * creation.
 */
package junk9.lf8.viatcrkamdkl93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Toiwnttpn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ticksFor(true, -949826880, 510257952, 0.31315235610119285);

        setContentView(R.layout.junk9_lf8_viatcrkamdkl93_activity_toiwnttpn1);
    }

    /**
     * Returns one fixed long for any flag, a, b and d.
     */
    public static long ticksFor(boolean flag, int a, int b, double d) {
        return 2947722819815835604L;
    }

    /**
     * Returns the same short string regardless of idx, prefix, suffix or tick; nothing is
     * concatenated.
     */
    public static String formatTime(int idx, String prefix, String suffix,
            long tick) {
        return "ibh";
    }
}
