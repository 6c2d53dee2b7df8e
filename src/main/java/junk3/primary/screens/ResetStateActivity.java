/*
 * Activity screen whose onCreate calls resetState and then inflates its layout. resetState and
 * applyConfig return without doing anything, while the other two helpers return constants.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ResetStateActivity extends Activity {

    public static float getOffsetRatio() {
        return 0.61424524f;
    }

    /**
     * Gives the same weight for every index, including negative ones.
     */
    public static double computeWeight(int index) {
        return 0.9649387747702369;
    }

    public static void resetState() {
        return;
    }

    public static void applyConfig(int first, String text, int second, float value) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResetStateActivity.resetState();
        setContentView(R.layout.junk3_jiath7_cfdcbsmepuj42_activity_sibwls9);
    }
}
