/*
 * Activity that calls exportBatch before inflating its layout; exportBatch returns one fixed
 * float, never reading its double or its three long arguments, and onCreate keeps no result.
 */
package junk6.sx8.xpxvqha24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nlmvqicf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        exportBatch(0.05571797082153784, -6971408334923801763L, 3327531623684109021L, -793538360987240949L);

        setContentView(R.layout.junk6_sx8_xpxvqha24_activity_nlmvqicf4);
    }

    public static float exportBatch(double d, long l, long l2, long l3) {
        return 0.50838035f;
    }
}
