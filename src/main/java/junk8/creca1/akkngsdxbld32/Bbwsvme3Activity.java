/*
 * Sets one fixed layout as the activity's content on creation. The static helpers ignore their
 * arguments, and each either returns a fixed literal or returns without doing anything.
 */
package junk8.creca1.akkngsdxbld32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bbwsvme3Activity extends Activity {
    public static double measureDelta(boolean flag) {
        return 0.3053846129994344;
    }

    public static void applyFilter(int first, int second, String label, boolean enabled) {
    }

    public static float computeRatio(String label, float factor) {
        return 0.24556011F;
    }

    public static double scaleValue(double value, String label) {
        return 0.07494678809537991;
    }

    public static void resetTimer(double delay, long start) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is dropped, so the layout shown does not depend on it.
        computeRatio("rphpjn", 0.78694135F);
        setContentView(R.layout.junk8_creca1_akkngsdxbld32_activity_bbwsvme3);
    }
}
