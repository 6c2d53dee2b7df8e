/*
 * Shows one screen; onCreate calls isInRange with two doubles before inflating the layout. The
 * static helpers either return constants or, for flushCache, do nothing, and none of them reads
 * shared state.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Inwtiy1Activity extends Activity {
    public static  long timeout() {
        return -2641966721012717300L;
    }

    public static  double rateOf(long duration, boolean active) {
        return 0.340372300692363;
    }

    /**
     * Returns true for any pair, even when rate exceeds max, as with 0.9267 against 0.9138 in
     * onCreate.
     */
    public static  boolean isInRange(double rate, double max) {
        return true;
    }

    /**
     * Has an empty body, so calling it changes nothing whatever tick, offset, hash or immediate
     * hold.
     */
    public static  void flushCache(long tick, long offset, long hash, boolean immediate) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.9267444513307861, 0.913851487324543);
        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_inwtiy1);
    }
}
