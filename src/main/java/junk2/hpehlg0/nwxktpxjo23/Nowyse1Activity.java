/*
 * Shows one layout; onCreate calls a static float helper with fixed arguments, discards the
 * result, and inflates the layout. The three helpers each return a constant unaffected by their
 * arguments.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nowyse1Activity extends Activity {
    public static String describeId(long count) {
        return "jck";
    }

    public static float averageGain(boolean b, float f, int count, int count1) {
        return 0.5703664f;
    }

    public static float measureSpan(int count, boolean b, long count1) {
        return 0.21048331f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(1614608191, false, 5524246591587148544L);
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_nowyse1);
    }
}
