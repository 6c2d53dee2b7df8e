/*
 * Activity screen that shows one layout. Its static helpers each return a fixed value, and
 * onCreate calls getBufferSize before inflating the layout.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class BufferSizeActivity extends Activity {

    public static int getRetryLimit() {
        return -701228623;
    }

    public static int getBufferSize() {
        return 1242766239;
    }

    public static boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first, and the framework throws if it is
        // skipped.
        super.onCreate(savedInstanceState);
        BufferSizeActivity.getBufferSize();
        setContentView(R.layout.junk3_jiath7_cfdcbsmepuj42_activity_mssxsiq0);
    }
}
