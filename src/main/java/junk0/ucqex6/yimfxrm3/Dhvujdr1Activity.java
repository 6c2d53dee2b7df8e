/*
 * Shows a fixed layout on creation, after one start-time call. Each of the five static helpers
 * returns a constant without reading its arguments, and none keep state.
 */
package junk0.ucqex6.yimfxrm3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dhvujdr1Activity extends Activity {
    public static double computeDecay(long offset) { return 0.0038572139079384726D; }
    public static int computeIndex(double count, boolean strict, double ratio, double amount) { return 1185369875; }
    /**
     * Returns the same hash for any key, including null, because the key and the double inputs are
     * never read.
     */
    public static int computeHash(String key, double weight, double bias, double scale) { return 578974977; }
    public static long getStartTime(boolean expired, long amount, double weight) { return -6199943169096594591L; }
    public static float computeLevel(boolean enabled, long seed) { return 0.07803786F; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, so the layout does not depend on this call.
        getStartTime(false, -1221054508850542362L, 0.4719780383535399D);
        setContentView(R.layout.junk0_ucqex6_yimfxrm3_activity_dhvujdr1);
    }

}
