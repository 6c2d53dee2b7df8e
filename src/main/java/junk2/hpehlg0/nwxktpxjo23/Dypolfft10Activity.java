/*
 * Displays one layout; onCreate invokes one of four static helpers, each of which returns a fixed
 * value independent of its arguments, and drops that value before inflating the layout.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dypolfft10Activity extends Activity {
    public static int computeOffset(boolean b, double l, String n) {
        return -899977799;
    }

    public static int currentLimit() {
        return 396324748;
    }

    public static int resolveIndex(String n, boolean b) {
        return 1654703968;
    }

    public static String formatLabel(float f, long count, float f1, boolean b) {
        return "bse";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned index is discarded; nothing in this class reads it.
        resolveIndex("odn", true);
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_dypolfft10);
    }
}
