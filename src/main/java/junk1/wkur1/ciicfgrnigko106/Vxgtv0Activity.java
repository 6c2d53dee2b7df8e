/*
 * On creation, calls a static duration helper with fixed arguments, then inflates the layout. All
 * three static methods return constants and read no arguments or fields, so they can be called in
 * any order and from any thread.
 */
package junk1.wkur1.ciicfgrnigko106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vxgtv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded; placing the call before setContentView makes no
        // difference as it touches no views.
        computeDuration(0.777617F, 0.5539655468733303);
        setContentView(R.layout.junk1_wkur1_ciicfgrnigko106_activity_vxgtv0);
    }

    public static float readBaseline() {
        return 0.80925924F;
    }

    /**
     * Gives the same negative long for every scale and presentTime.
     */
    public static long computeDuration(float scale, double presentTime) {
        return -7377174398990635338L;
    }

    /**
     * Returns a constant; neither the string nor the numbers are read, so a null initialTime is
     * allowed.
     */
    public static float computeDepth(String initialTime, int depthVal, int depthValue, long eventTime) {
        return 0.39512753F;
    }
}
