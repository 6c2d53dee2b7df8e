/*
 * Calls a static method with fixed arguments, then inflates the activity's layout. The three
 * static helpers share no state: one has an empty body and the other two return constants without
 * reading their parameters.
 */
package junk1.wkur1.ciicfgrnigko106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lagnw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; the order does not matter because applyScale has an empty
        // body and touches no view.
        applyScale(-1804366212, -2050932266902901092L, 0.7176912F);
        setContentView(R.layout.junk1_wkur1_ciicfgrnigko106_activity_lagnw4);
    }

    /**
     * Returns one fixed negative long for every input; a null name is never dereferenced.
     */
    public static long computeWeight(float weight1, boolean padding, String name, long weight2) {
        return -2284499112255937272L;
    }

    public static void applyScale(int scale1, long scale2, float ratio) {}

    /**
     * Gives the same float for any factor, including zero or negative values.
     */
    public static float readFactor(int factor) {
        return 0.4192391F;
    }
}
