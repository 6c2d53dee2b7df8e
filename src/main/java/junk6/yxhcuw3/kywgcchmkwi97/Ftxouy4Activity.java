/*
 * Inflates a layout in onCreate and then calls computeRatio, discarding its result. The other
 * static helpers return constants or do nothing, and onCreate does not call them.
 */
package junk6.yxhcuw3.kywgcchmkwi97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ftxouy4Activity extends Activity {

    public static boolean isReady(float factor, long bound) {
        return true;
    }

    /**
     * Returns one fixed double and does not read max or either flag.
     */
    public static double computeRatio(double max, boolean reverse, boolean flag) {
        return 0.16451303104372927;
    }

    public static String getLabel() {
        return "khbw";
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void applyRange(double min, boolean enabled, int count, boolean reverse) {

    }

    public static String describeMode(double min, float factor) {
        return "saprfgyokb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yxhcuw3_kywgcchmkwi97_activity_ftxouy4);
        computeRatio(0.7169910368090385, false, true);
    }
}
