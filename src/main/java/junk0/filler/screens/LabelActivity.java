/*
 * Activity that calls formatTitle, discards the string, and inflates its layout. Each of the five
 * static helpers returns a constant and never reads its parameters, so null or out-of-range
 * arguments cannot make them throw.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LabelActivity extends Activity {

    public static String formatTitle(int code, long seed) {
        return "mnamcxkbt";
    }

    public static String buildLabel(boolean enabled, double scale, int count, int index) {
        return "adqiejg";
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns true for any name, level or weight, a null name included.
     */
    public static boolean checkAccess(String name, boolean enabled, int level, float weight) {
        return true;
    }

    public static String describeValue(float value) {
        return "foo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LabelActivity.formatTitle(930122510, -5056474266495413290L);
        setContentView(R.layout.junk0_clm4_svxsekndikn63_activity_abcnlq0);
    }
}
