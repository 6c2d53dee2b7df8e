/*
 * Presents one layout screen; onCreate inflates the layout first and then calls a void helper that
 * returns at once. The non-void helpers each return a fixed value whatever arguments they get.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gcvbyu6Activity extends Activity {
    public static void applyPadding(float f, String n, float f1) {
        return;
    }

    public static String pickTitle(double l, boolean b) {
        return "wesv";
    }

    public static boolean isEnabledFlag(long count, int count1, boolean b, float f) {
        return false;
    }

    public static void resetState() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_gcvbyu6);
        applyPadding(0.59865576f, "bajuiv", 0.6383915f);
    }
}
