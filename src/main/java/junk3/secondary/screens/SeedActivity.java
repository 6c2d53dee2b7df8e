/*
 * Activity screen that calls generateSeed in onCreate and then inflates its layout. computeNoise,
 * generateSeed and measureSignal each return one constant.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class SeedActivity extends Activity {

    public static float computeNoise(long number, double amount, float value) {
        return 0.46849632f;
    }

    /**
     * The seed does not vary with its inputs, so the values onCreate passes give the same long as
     * any others.
     */
    public static long generateSeed(float value, boolean first, long number, boolean second) {
        return 7853093423923842232L;
    }

    public static float measureSignal(boolean first, long number, String text, boolean second) {
        return 0.62463105f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SeedActivity.generateSeed(0.4276721f, false, 3704535079257518937L, true);
        setContentView(R.layout.junk3_mligo3_jdbdml9_activity_prrka3);
    }
}
