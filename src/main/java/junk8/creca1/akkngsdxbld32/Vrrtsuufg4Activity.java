/*
 * Calls the score normaliser, drops its constant result, then sets this activity's fixed layout.
 * The five helpers never read their parameters, so interpolation ignores the clamp flag and the
 * start and end values, and the buffer flush does nothing.
 */
package junk8.creca1.akkngsdxbld32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vrrtsuufg4Activity extends Activity {
    public static long nextSequence(float factor, boolean flag, int index) {
        return 8994847748429295025L;
    }

    public static double interpolate(float start, float end, boolean clamp) {
        return 0.17699428070599643;
    }

    public static double normalizeScore(boolean flag) {
        return 0.9233014946877471;
    }

    public static float combineScores(String first, float factor, String second, double value) {
        return 0.41081727F;
    }

    public static void flushBuffer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeScore(true);
        setContentView(R.layout.junk8_creca1_akkngsdxbld32_activity_vrrtsuufg4);
    }
}
