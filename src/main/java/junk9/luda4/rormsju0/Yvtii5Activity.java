/*
 * Calls pickScale with flag off, then inflates one layout; tagName and estimateValue are not
 * reached from onCreate.
 */
package junk9.luda4.rormsju0;

import android.app.Activity;
import android.os.Bundle;

public class Yvtii5Activity extends Activity {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        pickScale(false, 0.6979022F);
        setContentView(com.scan.efficientmeasure
                .R
                .layout
                .junk9_luda4_rormsju0_activity_yvtii5);
    }

    public static float pickScale(boolean flag, float base) {
        return 0.53086543F;
    }

    /**
     * Returns one fixed string for any tagId and salt.
     */
    public static String tagName(int tagId, long salt) {
        return "wkllmyk";
    }

    /**
     * Returns the same small double for any stamp, ratio and flag.
     */
    public static double estimateValue(long stamp, float ratio, boolean flag) {
        return 0.031014737919185298;
    }
}
