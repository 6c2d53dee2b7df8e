/*
 * Shows its own layout when created and does nothing else; its static helpers are not called from
 * onCreate, and each returns a fixed value or has an empty body.
 */
package junk9.cgpsq3.toielbee80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jfmrphcs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cgpsq3_toielbee80_activity_jfmrphcs5);
    }

    /**
     * Returns true for any int, zero and negatives included.
     */
    public static boolean isOpen(int n) {
        return true;
    }

    public static double averageLatency(int n, float ratio, double factor, long l1) {
        return 0.3072685232917395d;
    }

    public static int countUnread(double factor) {
        return 76376318;
    }

    public static void clearMessages() {
        // no-op
    }

}
