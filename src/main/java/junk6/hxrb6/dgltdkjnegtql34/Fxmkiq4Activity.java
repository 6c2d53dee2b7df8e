/*
 * Sets its layout in onCreate and then calls estimateDistance, whose fixed result is ignored. Both
 * static helpers return constants whatever arguments they receive.
 */
package junk6.hxrb6.dgltdkjnegtql34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fxmkiq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hxrb6_dgltdkjnegtql34_activity_fxmkiq4);
        estimateDistance(true, 0.063402f, true);
    }

    public static double estimateDistance(boolean horizontal, float multiplier, boolean verbose) {
        return 0.12792103615247397;
    }

    public static float computeWeight(String label, long adjust) {
        return 0.087222636f;
    }
}
