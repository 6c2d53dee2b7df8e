/*
 * Activity screen that calls computeSeedValue in onCreate before inflating its layout.
 * releaseResources returns immediately, and the two compute helpers return constants.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class SeedValueActivity extends Activity {

    public static void releaseResources() {
        return;
    }

    public static float computeDelay(boolean flag, int count, float value, long number) {
        return 0.09893751f;
    }

    /**
     * All four arguments are ignored, so the result is identical for every call.
     */
    public static long computeSeedValue(boolean first, int count, boolean second, int number) {
        return 2510772350492354053L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SeedValueActivity.computeSeedValue(true, 1805218464, false, 687870753);
        setContentView(R.layout.junk3_mligo3_jdbdml9_activity_xigxuwaup8);
    }
}
