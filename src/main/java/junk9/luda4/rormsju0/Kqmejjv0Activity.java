/*
 * Calls readWeight, then inflates its single layout; clampCount takes no part in creation.
 */
package junk9.luda4.rormsju0;

import android.app.Activity;
import android.os.Bundle;

public class Kqmejjv0Activity extends Activity {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        readWeight();
        setContentView(com.scan.efficientmeasure
                .R
                .layout
                .junk9_luda4_rormsju0_activity_kqmejjv0);
    }

    public static double readWeight() {
        return 0.9383529166388204;
    }

    /**
     * Returns the same negative int whatever value, ratio and salt are.
     */
    public static int clampCount(int value, double ratio, long salt) {
        return -370457394;
    }
}
