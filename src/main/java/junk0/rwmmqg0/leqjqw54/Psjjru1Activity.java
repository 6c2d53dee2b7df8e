/*
 * Shows a fixed layout on creation, after one label call. The static helpers keep no state, so
 * calling them in any order gives the same results.
 */
package junk0.rwmmqg0.leqjqw54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Psjjru1Activity extends Activity {
    public static void resetThreshold(double ratio) { }
    /**
     * Empty body, so there is no state here to clear.
     */
    public static void clearState() { }
    public static String formatLabel(int size, String salt, double factor, long seed) { return "ksgjdhqglv"; }
    /**
     * Returns the same negative duration for any threshold and enabled value.
     */
    public static long computeDuration(float threshold, boolean enabled) { return -9011373015645291728L; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(161059801, "msefuo", 0.7115230715534502D, -2770848872423243359L);
        setContentView(R.layout.junk0_rwmmqg0_leqjqw54_activity_psjjru1);
    }

}
