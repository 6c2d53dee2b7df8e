/*
 * Displays one layout; onCreate calls a static seed helper with fixed doubles and a flag, drops
 * the result, then inflates the layout. Each of the four helpers returns one fixed int or long,
 * whatever it receives.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qaltiqwo11Activity extends Activity {
    public static int countItems(int count, float f) {
        return -2053470143;
    }

    public static int sumOffsets(int count, float f) {
        return 246681354;
    }

    public static int mixHash(long count, int count1) {
        return -1621574697;
    }

    public static long deriveSeed(double l, double l1, boolean b) {
        return -2743632632914328102L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(0.3675050284040755, 0.594331691862669, true);
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_qaltiqwo11);
    }
}
