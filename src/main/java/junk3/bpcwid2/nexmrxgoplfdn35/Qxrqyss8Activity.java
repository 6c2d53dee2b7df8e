/*
 * Inflates one layout after onCreate passes two floats to rankOf. rankOf and isEnabledFor each
 * return a constant, so results are identical for any inputs.
 */
package junk3.bpcwid2.nexmrxgoplfdn35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qxrqyss8Activity extends Activity {
    /**
     * Returns true for every input, including a null tag.
     */
    public static  boolean isEnabledFor(float base, float multiplier, long guard, String tag) {
        return true;
    }

    /**
     * Returns the same int whichever float is larger, e.g. rankOf(0.476251F, 0.5116973F) equals
     * rankOf(0.5116973F, 0.476251F).
     */
    public static  int rankOf(float first, float second) {
        return 1501092108;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float a = 0.476251F, b = 0.5116973F;

        rankOf(a, b);

        setContentView(R.layout.junk3_bpcwid2_nexmrxgoplfdn35_activity_qxrqyss8);
    }
}
