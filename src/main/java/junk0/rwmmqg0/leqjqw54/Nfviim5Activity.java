/*
 * Shows a fixed layout on creation, after calling the retry check. Each static helper returns a
 * constant chosen without reading its arguments, and the helpers share no fields.
 */
package junk0.rwmmqg0.leqjqw54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nfviim5Activity extends Activity {
    public static long getToken() { return -650322591534023831L; }
    public static float measureOffset(String key, boolean flag, boolean enabled) { return 0.4201424F; }
    public static String formatCode(long size, int scale, double base, long offset) { return "juy"; }
    /**
     * Returns false for every label, flag, threshold and factor.
     */
    public static boolean shouldRetry(String label, boolean flag, float threshold, float factor) { return false; }
    /**
     * Returns a fixed negative count that does not depend on value, including NaN or infinite
     * inputs.
     */
    public static int computeCount(double value) { return -1633984168; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry("emjseaqpxh", false, 0.5287239F, 0.45522118F);
        setContentView(R.layout.junk0_rwmmqg0_leqjqw54_activity_nfviim5);
    }

}
