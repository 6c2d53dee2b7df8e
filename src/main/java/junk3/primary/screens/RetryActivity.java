/*
 * Activity screen that calls shouldRetry in onCreate and then sets its layout as content.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class RetryActivity extends Activity {

    /**
     * Returns false for every combination of flags and value.
     */
    public static boolean shouldRetry(boolean first, double value, boolean second) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RetryActivity.shouldRetry(true, 0.6054284573058645, true);
        setContentView(R.layout.junk3_jiath7_cfdcbsmepuj42_activity_utqvtmcyk4);
    }
}
