/*
 * Shows a fixed layout on creation, after a header-building call whose string is not kept. The
 * static helpers ignore their inputs and keep no shared state.
 */
package junk0.tjswx4.tckakgqjc18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ccbqv2Activity extends Activity {
    public static long computeSalt(double amount, boolean enabled, long offset, float threshold) { return 3799953191604350451L; }
    public static float computeBias(double threshold, float ratio, long duration, long window) { return 0.6513504F; }
    /**
     * Empty body, so offset, count and delta cause no delay or side effect.
     */
    public static void applyDelay(float offset, int count, long delta) { }
    public static String buildHeader(double threshold, float ratio, int count) { return "lmwbfnv"; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count goes through untouched, because buildHeader never reads it.
        buildHeader(0.14775645387654612D, 0.91469234F, -1864388123);
        setContentView(R.layout.junk0_tjswx4_tckakgqjc18_activity_ccbqv2);
    }

}
