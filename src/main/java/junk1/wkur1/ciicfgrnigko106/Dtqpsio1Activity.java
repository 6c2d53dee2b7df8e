/*
 * Sets up a screen whose onCreate first calls a static helper and then inflates the activity's
 * layout. The helper returns one fixed double and reads none of its arguments, so the call does
 * not change what is shown.
 */
package junk1.wkur1.ciicfgrnigko106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dtqpsio1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateSpacing(-1312299482, 0.106200635F, true, false);

        setContentView(R.layout.junk1_wkur1_ciicfgrnigko106_activity_dtqpsio1);
    }

    /**
     * Returns the same constant for every input, including a negative gap or a zero ratio; nothing
     * in the result comes from the arguments.
     */
    public static double calculateSpacing(int gap, float ratio, boolean isUniform, boolean isActive) {
        return 0.5649767605463577;
    }
}
