/*
 * Calls lookupLimit before setting the layout and discards its constant result. clampRange,
 * selectPreset and interpolate return fixed values and are not called here.
 */
package junk6.hxrb6.dgltdkjnegtql34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tmobkcab7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupLimit();
        setContentView(R.layout.junk6_hxrb6_dgltdkjnegtql34_activity_tmobkcab7);
    }

    /**
     * Any input, NaN included, yields the same float.
     */
    public static float clampRange(double value) {
        return 0.7021193f;
    }

    public static int lookupLimit() {
        return -188609887;
    }

    public static int selectPreset(boolean compact, int index) {
        return -1945963270;
    }

    public static double interpolate(long t0, double t1) {
        return 0.5524843360707661;
    }
}
