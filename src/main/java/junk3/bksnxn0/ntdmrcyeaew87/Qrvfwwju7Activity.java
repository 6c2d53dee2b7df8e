/*
 * Shows one screen by inflating its layout in onCreate. The two static helpers each return a fixed
 * double and share no state with the activity.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qrvfwwju7Activity extends Activity {
    /**
     * Returns the same double for any val, ref, tag or multiplier; a null tag is harmless because
     * tag is never read.
     */
    public static  double scaleOf(double val, long ref, String tag, float multiplier) {
        return 0.5152572607613073;
    }

    /**
     * Duration and chance do not affect the result.
     */
    public static  double ratioOf(long duration, double chance) {
        return 0.31192325433395773;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_qrvfwwju7);
    }
}
