/*
 * Activity screen that calls computeDeadline in onCreate and then inflates its layout.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class DeadlineActivity extends Activity {

    /**
     * Returns one fixed long, and the value, count, amount and flag do not change it.
     */
    public static long computeDeadline(float value, int count, double amount, boolean flag) {
        return 3592514321308502889L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeadlineActivity.computeDeadline(0.1783359f, -1259227773, 0.01975743201123492, false);
        setContentView(R.layout.junk3_mligo3_jdbdml9_activity_qrwthfqkk5);
    }
}
