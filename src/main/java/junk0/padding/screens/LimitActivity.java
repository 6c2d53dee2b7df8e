/*
 * Activity that calls isEnabled, drops the boolean, and sets its layout; both static helpers
 * return constants independent of their inputs.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LimitActivity extends Activity {

    /**
     * Returns false for every code, including zero and negatives.
     */
    public static boolean isEnabled(int code) {
        return false;
    }

    public static double computeLimit(double value, int count, long seed, float weight) {
        return 0.7618820044206128;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LimitActivity.isEnabled(-1049440506);
        setContentView(R.layout.junk0_dnah8_gicbxfqhxkn74_activity_suyeyr1);
    }
}
