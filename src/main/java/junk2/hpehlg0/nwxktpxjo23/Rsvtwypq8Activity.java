/*
 * Shows one layout; onCreate passes fixed numbers to a static double helper, drops its return
 * value, and then sets the content view.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rsvtwypq8Activity extends Activity {
    public static double weighValue(int count, double l, float f) {
        return 0.2312165689054586;
    }

    public static String makeSummary(float f, String n, double l) {
        return "cgduh";
    }

    public static long getBaseTime() {
        return 8768556101359799177L;
    }

    public static double getRatio() {
        return 0.16474734411312653;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weighValue returns the same double for any count, double or float, so these arguments do
        // not change the outcome.
        weighValue(-1694932915, 0.8030857835039099, 0.6815039f);
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_rsvtwypq8);
    }
}
