/*
 * Holds five static helpers that ignore their arguments and return constants or do nothing;
 * onCreate calls only buildLabel, discards the string, then inflates its layout.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LabelActivity extends Activity {

    /**
     * Returns the same literal for every amount and stamp, so callers cannot tell inputs apart by
     * the label.
     */
    public static String buildLabel(double amount, long stamp) {
        String label = "urnddwfwaq";
        return (label);
    }

    public static long getDelay() {
        return (-4366418155617720049L);
    }

    public static double computeWeight(double amount, long stamp, float factor) {
        double result =  0.05673017245376599;
        return result;
    }

    /**
     * Has an empty body; any radius, including NaN, is accepted.
     */
    public static void applyRadius(double radius) {
    }

    public static boolean isEnabled() {
        return (true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double amount =  0.6458836541226698;
        long stamp = -4824062818414666167L;
        buildLabel(amount,stamp);
        setContentView(R.layout.junk2_ri3_jgxtq95_activity_dwuowu3);
    }


}
