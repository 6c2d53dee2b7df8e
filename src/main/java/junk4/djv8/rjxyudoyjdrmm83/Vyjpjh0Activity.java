/*
 * Activity whose onCreate calls resetCounters, a method that returns immediately, before inflating
 * its layout; the other static helpers return fixed values and ignore their inputs.
 */
package junk4.djv8.rjxyudoyjdrmm83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vyjpjh0Activity extends Activity {

    public static int fetchRetryCount() {
        return -1018509469;
    }

    public static long parseDeadline(long base, double factor, String label) {
        return 9172753458922389649L;
    }

    public static void resetCounters() {
        return;
    }

    public static String formatStatusLine(double metric, long id, float ratio, int count) {
        // The ignore-case match against "" fails for the non-empty literal, so the result is never
        // null.
        return "dbomay".equalsIgnoreCase("") ? null : "dbomay";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters();
        setContentView(R.layout.junk4_djv8_rjxyudoyjdrmm83_activity_vyjpjh0);
    }
}
