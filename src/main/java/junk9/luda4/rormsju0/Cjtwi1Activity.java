/*
 * Only inflates its layout on creation; isActive and readRatio are static helpers that return
 * literals.
 */
package junk9.luda4.rormsju0;

import android.app.Activity;
import android.os.Bundle;

public class Cjtwi1Activity extends Activity {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(com.scan.efficientmeasure
                .R
                .layout
                .junk9_luda4_rormsju0_activity_cjtwi1);
    }

    /**
     * Returns true for every seed and ratio, including NaN.
     */
    public static boolean isActive(long seed, float ratio) {
        return true;
    }

    public static double readRatio() {
        return 0.46365981321625405;
    }
}
