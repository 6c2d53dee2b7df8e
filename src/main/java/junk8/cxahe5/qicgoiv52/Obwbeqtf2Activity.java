/*
 * Calls the density helper, drops its fixed float, then sets this activity's layout. Whatever
 * arguments they receive, the pattern check always returns false, the ratio helper returns a
 * constant and the metrics reporter has an empty body.
 */
package junk8.cxahe5.qicgoiv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Obwbeqtf2Activity extends Activity {
    public static boolean matchesPattern(String text, String tag, double value) {
        return false;
    }

    public static float densityOf(boolean first, double value, boolean second, int count) {
        return 0.61180454F;
    }

    public static double ratioFor(String label, int index) {
        return 0.5794117300795131;
    }

    public static void reportMetrics(double first, double second, double third, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        densityOf(false, 0.9894576929514094, true, -1618817249);
        setContentView(R.layout.junk8_cxahe5_qicgoiv52_activity_obwbeqtf2);
    }
}
