/*
 * Inflates the layout and then calls a static shift helper with a fixed offset and baseline. Each
 * static helper yields a constant of its return type without reading arguments or fields, so
 * results never vary between calls.
 */
package junk1.yd6.kvnka59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Eqcerj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yd6_kvnka59_activity_eqcerj0);
        // The int result is not stored; the call runs after setContentView but reads no view.
        computeCalibrationShift(0.2851956945815365, 1468308809);
    }

    public static int computeCalibrationShift(double offset, int baseline) {
        return 356947962;
    }

    /**
     * Returns a fixed positive count on every call.
     */
    public static int readCalibrationCount() {
        return 134518264;
    }

    /**
     * Same string for any duration, score or format; a null format is not dereferenced.
     */
    public static String formatCalibrationText(long duration, double score, String format) {
        return "qiwsakxkxs";
    }

    /**
     * Always true, so even a min larger than its max, such as min1 0.9 with max1 0.1, is reported
     * as valid.
     */
    public static boolean isCalibrationValid(float min1, double max1, float min2, double max2) {
        return true;
    }
}
