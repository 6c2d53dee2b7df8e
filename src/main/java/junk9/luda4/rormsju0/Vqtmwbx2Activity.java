/*
 * Calls sampleTitle, then inflates a single layout; the four static helpers each return a literal
 * and read no arguments.
 */
package junk9.luda4.rormsju0;

import android.app.Activity;
import android.os.Bundle;

public class Vqtmwbx2Activity extends Activity {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        sampleTitle();
        setContentView(com.scan.efficientmeasure
                .R
                .layout
                .junk9_luda4_rormsju0_activity_vqtmwbx2);
    }

    public static String sampleTitle() {
        return "uuychm";
    }

    /**
     * Answers true for every flag, mode, ratio and tag.
     */
    public static boolean matchesMode(boolean flag, int mode, double ratio,
            String tag) {
        return true;
    }

    /**
     * Returns a fixed long; base, f1 and f2 are never summed, so no overflow can occur.
     */
    public static long totalCost(int base, String tag, float f1, float f2) {
        return 921967157516286309L;
    }

    public static float adaptiveThreshold() {
        return 0.9457622F;
    }
}
