/*
 * onCreate passes fixed values to combineStamps and drops the result before setting the layout.
 * Both helpers are static, stateless and return constants.
 */
package junk3.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class StampActivity extends Activity {

    /**
     * Returns the same long for any low, high, ratio and stamp; low greater than high is not
     * checked.
     */
    public static long combineStamps(double low, double high, float ratio, long stamp) {
        return -1463145852014214325L;
    }

    /**
     * Returns the same count on every call.
     */
    public static int defaultCount() {
        return 785076155;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineStamps(0.3978540048060154d, 0.36271946870459415d, 0.26152027f, -1967162848139317260L);
        setContentView(R.layout.junk3_tc3_rvdxlf7_activity_mjfuovf11);
    }

}
