/*
 * Activity screen whose onCreate does nothing beyond the superclass call and setting its layout.
 * Each of its four static helpers returns either a constant or nothing.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class DisplayTagActivity extends Activity {

    public static String getDisplayTag() {
        return "poqwtu";
    }

    public static float computeFactor(boolean first, int count, boolean second, boolean third) {
        return 0.8081886f;
    }

    /**
     * The offset argument is not read, so any input maps to the same long.
     */
    public static long computeOffset(long offset) {
        return 4032555110795240166L;
    }

    public static void processBatch(int count, long number) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mligo3_jdbdml9_activity_vbxom4);
    }
}
