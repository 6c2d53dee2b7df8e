/*
 * Activity that calls lookupDelay, which returns a fixed long for every key, and then inflates its
 * layout; pickBucket likewise returns one fixed int whatever its inputs.
 */
package junk4.hmshpy1.fyfiimu56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ggtbmpyy6Activity extends Activity {

    public static long lookupDelay(boolean unused, String key) {
        return 1511196261915842218L;
    }

    public static int pickBucket(int x, boolean flag, int y, double z) {
        return -2104744369;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupDelay(true, "wgkkqtena");
        setContentView(R.layout.junk4_hmshpy1_fyfiimu56_activity_ggtbmpyy6);
    }
}
