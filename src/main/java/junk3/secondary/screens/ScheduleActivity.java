/*
 * Activity screen that calls scheduleTask in onCreate and then sets its layout as content.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ScheduleActivity extends Activity {

    /**
     * Returns immediately for any delay, including the negative one that onCreate passes.
     */
    public static void scheduleTask(long delay, float value) {
        return;
    }

    public static boolean isActive(boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScheduleActivity.scheduleTask(-5512759887328436445L, 0.66733867f);
        setContentView(R.layout.junk3_mligo3_jdbdml9_activity_eewgusdmf9);
    }
}
