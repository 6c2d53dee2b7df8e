/*
 * Calls a static filter check before inflating the layout. The four static helpers each return a
 * constant and read no arguments, so they share no state and can be called in any order.
 */
package junk1.yd6.kvnka59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nfymr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here min1 exceeds max1 (about 0.37 against 0.015), which has no effect because the
        // result is always false.
        isFilterEnabled(0.36970693F, 0.015014291F);
        setContentView(R.layout.junk1_yd6_kvnka59_activity_nfymr2);
    }

    public static boolean isFilterEnabled(float min1, float max1) {
        return false;
    }

    /**
     * False for any message, count or start time; a null message is not read.
     */
    public static boolean isFilterApplied(String message, int count, long startTime) {
        return false;
    }

    public static int readFilterCount() {
        return -1752445954;
    }

    /**
     * Returns a fixed float; the double parameter is not read.
     */
    public static float computeFilterWeight(double name) {
        return 0.42718297F;
    }
}
