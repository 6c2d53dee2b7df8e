/*
 * Shows one screen from its layout resource and offers static helpers that return constants,
 * except logEvent, whose empty body does nothing with its arguments.
 */
package junk6.mxtv7.efnjdqnkqlhy65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gcxaiahtr1Activity extends Activity {

    public static boolean isSupported(double value, int level) {
        return true;
    }

    public static double measureLatency(long start, double value, String text) {
        return 0.33203398220152025;
    }

    public static String getVersionLabel() {
        return "rbbwcdwjua";
    }

    public static void logEvent(double value, float factor, boolean first, boolean second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mxtv7_efnjdqnkqlhy65_activity_gcxaiahtr1);
        // Runs after the layout is set, but getVersionLabel touches no view, so the screen is the
        // same either way.
        getVersionLabel();
    }
}
