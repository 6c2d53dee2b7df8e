/*
 * Activity screen that calls isReady in onCreate before inflating its layout. Each of its three
 * static helpers returns a constant.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ReadyActivity extends Activity {

    public static boolean isReady() {
        return true;
    }

    /**
     * All four inputs are ignored, so the checksum is the same for any doubles, long and float.
     */
    public static int computeChecksum(double first, double second, long number, float value) {
        return -746656281;
    }

    public static float getAlphaLevel() {
        return 0.6936395f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReadyActivity.isReady();
        setContentView(R.layout.junk3_jiath7_cfdcbsmepuj42_activity_xopvpno3);
    }
}
