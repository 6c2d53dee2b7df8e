/*
 * Activity screen that inflates its layout in onCreate and then calls computeOpacity. logEvent
 * returns at once, and computeOpacity returns one constant.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class OpacityActivity extends Activity {

    public static void logEvent(float value, String text) {
        return;
    }

    /**
     * The result does not depend on count, flag or value.
     */
    public static float computeOpacity(int count, boolean flag, float value) {
        return 0.9040438f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jiath7_cfdcbsmepuj42_activity_yuqugm11);
        OpacityActivity.computeOpacity(1473793073, true, 0.93021154f);
    }
}
