/*
 * Activity screen with five static helpers: three return without work and two return fixed
 * doubles. onCreate calls scaleValue and then inflates its layout.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ScaleValueActivity extends Activity {

    public static void clearCache() {
        return;
    }

    /**
     * The input is not read, so scaling 0.41805230789034054 or any other value gives the same
     * result.
     */
    public static double scaleValue(double value) {
        return 0.731500640271997;
    }

    public static void updateThreshold(double threshold) {
        return;
    }

    public static void flushQueue() {
        return;
    }

    public static double measureDelta(boolean flag) {
        return 0.17406823586940579;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScaleValueActivity.scaleValue(0.41805230789034054);
        setContentView(R.layout.junk3_jiath7_cfdcbsmepuj42_activity_sqvad2);
    }
}
