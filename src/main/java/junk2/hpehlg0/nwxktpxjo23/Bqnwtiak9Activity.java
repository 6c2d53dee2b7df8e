/*
 * Shows a fixed layout screen; onCreate calls a static helper, discards its value, then inflates
 * the screen's layout resource.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bqnwtiak9Activity extends Activity {
    /**
     * Returns the same string on every call; no argument affects it.
     */
    public static String buildTag(String n, boolean b, int count, double l) {
        return "tqal";
    }

    public static double scaleFactor(double n) {
        return 0.4875566820230679;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.0043883019116870425);
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_bqnwtiak9);
    }
}
