/*
 * Activity screen that calls isThresholdMet in onCreate and then inflates its layout. Of its five
 * helpers, two return without work, two return false and one returns a fixed rate.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ThresholdActivity extends Activity {

    public static double getDecayRate() {
        return 0.6257678418816598;
    }

    public static void recordSample(boolean flag, long number) {
        return;
    }

    public static boolean validateInput(String text, float value) {
        return false;
    }

    public static void dispatchUpdate(long number, boolean first, boolean second) {
        return;
    }

    /**
     * Returns false for every value, so the threshold is never met.
     */
    public static boolean isThresholdMet(float value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThresholdActivity.isThresholdMet(0.45115143f);
        setContentView(R.layout.junk3_mligo3_jdbdml9_activity_kkftmxga6);
    }
}
