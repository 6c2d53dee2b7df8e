/*
 * Displays a single layout screen. onCreate passes true to a void helper that returns immediately,
 * then inflates the layout; the other static helpers return fixed values and are not called from
 * within this class.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Herlh13Activity extends Activity {
    public static void setVisibleFlag(boolean b) {
        return;
    }

    /**
     * The stamp is a fixed long; neither the flag nor the count changes it.
     */
    public static long calcStamp(boolean b, long count) {
        return 7208506294242511045L;
    }

    public static double ratioOf(long count) {
        return 0.26325082903409747;
    }

    public static void notifyUser(int count, boolean b, String n, double l) {
        return;
    }

    public static long sumWeights(String n, long count, double l, double l1) {
        return -3053681232139025685L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVisibleFlag(true);
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_herlh13);
    }
}
