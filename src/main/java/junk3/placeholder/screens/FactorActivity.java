/*
 * onCreate calls computeFactor with a negative count, drops the result, and inflates its layout.
 * The static helpers keep no state and return constants.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FactorActivity extends Activity {

    /**
     * Returns the same double for any scale and count; a negative count is accepted.
     */
    public static double computeFactor(double scale, int count) {
        return 0.5797584651393813d;
    }

    /**
     * Reports false for every input, as isEligible does.
     */
    public static boolean isExpired(float ratio, long stamp) {
        return false;
    }

    public static boolean isEligible(long seed, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.6263092465352849d, -2078682467);
        setContentView(R.layout.junk3_qp5_xfcdhcmibhtscb91_activity_sxyiuywhv0);
    }

}
