/*
 * Activity that inflates its layout and then calls trackWindow, which returns a fixed long for any
 * start and end; the other helpers return constants or return immediately.
 */
package junk4.hmshpy1.fyfiimu56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yulqkm0Activity extends Activity {

    public static long trackWindow(float start, float end) {
        return -85015431461977246L;
    }

    public static int findSlot(int index, long id) {
        return 1468067237;
    }

    public static void warmUp() {
        return;
    }

    public static double sampleRate(long id, int count) {
        return 0.6341799775552255d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hmshpy1_fyfiimu56_activity_yulqkm0);
        // Called after setContentView, but since it touches no views its order relative to the
        // layout does not matter.
        trackWindow(0.9633648f, 0.15695757f);
    }
}
