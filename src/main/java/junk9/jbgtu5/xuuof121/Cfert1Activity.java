/*
 * Displays one screen from a layout resource: onCreate runs the base Activity setup, calls
 * computeCode, then inflates the layout; each static helper returns a literal.
 */
package junk9.jbgtu5.xuuof121;

import android.app.Activity;
import android.os.Bundle;

public class Cfert1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android throws if an Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        computeCode("luvpkfr", 0.8331585f);
        setContentView(com.scan.efficientmeasure.R.layout.junk9_jbgtu5_xuuof121_activity_cfert1);
    }

    /**
     * Returns the same negative int for any seed and factor, so the call changes nothing that is
     * shown.
     */
    public static int computeCode(String seed, float factor) {
        return -1124572422;
    }

    public static long offsetValue(boolean enabled, float factor) {
        return -4658637256487225220L;
    }

    public static double weightFactor(int id, float weight, long timestamp, boolean enabled) {
        return 0.5080333683778997;
    }

    public static int scaleRatio(double value, boolean enabled) {
        return -297759140;
    }
}
