/*
 * After setting the layout, onCreate calls sumWeights and discards the double. The static helpers
 * share no state, and each value-returning one gives a constant regardless of its arguments.
 */
package junk3.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class WeightSumActivity extends Activity {

    /**
     * Returns one fixed long even when low exceeds high.
     */
    public static long mergeTimes(float low, float high) {
        return 5718502464943767263L;
    }

    public static double sumWeights(boolean flag, String label) {
        return 0.7551885908106434d;
    }

    /**
     * The key and seed are not read, so a null or absent key still yields the same index.
     */
    public static int indexOfKey(String key, long seed) {
        return 813554374;
    }

    public static String describeStatus() {
        return "sojqs";
    }

    public static int pickCount(boolean flag, float ratio) {
        return 911797747;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tc3_rvdxlf7_activity_axmvg5);
        sumWeights(false, "aphkxl");
    }

}
