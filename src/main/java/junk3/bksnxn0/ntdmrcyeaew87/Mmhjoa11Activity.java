/*
 * Displays one layout after onCreate passes a negative int to describe. describe returns a fixed
 * string for every threshold, so the value passed makes no difference.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mmhjoa11Activity extends Activity {
    /**
     * Negative or zero thresholds give the same string as positive ones.
     */
    public static  String describe(int threshold) {
        return "cfoshlvfsg";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = -983723040;
        describe(code);
        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_mmhjoa11);
    }
}
