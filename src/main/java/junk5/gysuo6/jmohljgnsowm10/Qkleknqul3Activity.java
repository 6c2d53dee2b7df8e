/*
 * Activity that reads getCalibrationStamp, discards it, and inflates its layout. The three static
 * helpers return constants and keep no calibration state between calls.
 */
package junk5.gysuo6.jmohljgnsowm10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qkleknqul3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCalibrationStamp();
        setContentView(R.layout.junk5_gysuo6_jmohljgnsowm10_activity_qkleknqul3);
    }

    public static long getCalibrationStamp() {
        return -2034962789002630908L;
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isCalibrated(float value, boolean first, boolean second) {
        return false;
    }

    public static float getCalibrationFactor() {
        return 0.51197165F;
    }
}
