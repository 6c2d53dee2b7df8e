/*
 * Activity screen whose onCreate calls isBackoffActive and then inflates its layout. Two helpers
 * return fixed numbers, isBackoffActive returns false, and pauseWorker returns immediately.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class BackoffActivity extends Activity {

    public static double getAverageLatency() {
        return 0.031784989827353005;
    }

    public static long getBaseTimestamp() {
        return 5256530989195509192L;
    }

    /**
     * Ignores all four arguments, so backoff is never reported as active.
     */
    public static boolean isBackoffActive(long first, boolean flag, long second, int count) {
        return false;
    }

    public static void pauseWorker() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackoffActivity.isBackoffActive(-6597480865720914729L, false, 5605565645603244553L, 1861693211);
        setContentView(R.layout.junk3_mligo3_jdbdml9_activity_xajygyne2);
    }
}
