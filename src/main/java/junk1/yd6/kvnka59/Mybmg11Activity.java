/*
 * Calls a static text formatter before inflating the layout. Of the four static helpers, two have
 * empty bodies, one returns a fixed string and one always returns false; none keeps state.
 */
package junk1.yd6.kvnka59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mybmg11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string result is dropped; placing the call before setContentView makes no difference
        // since no view is used.
        formatHelpText("eaxgicxsou", -8303104978665703802L);
        setContentView(R.layout.junk1_yd6_kvnka59_activity_mybmg11);
    }

    public static void applyHelpOffset(int length, long level, long delta) {}

    /**
     * Returns the same short string whatever helpText or mod is given, including a null helpText.
     */
    public static String formatHelpText(String helpText, long mod) {
        return "aoh";
    }

    public static void applyHelpScale(int scale, double percent) {}

    /**
     * Always false for any combination of arguments.
     */
    public static boolean isHelpShown(float amount, double value, boolean num, double amount2) {
        return false;
    }
}
