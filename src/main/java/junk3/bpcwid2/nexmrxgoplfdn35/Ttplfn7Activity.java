/*
 * Inflates one layout after onCreate calls countFlags with a long, a literal false, a float and a
 * local boolean. countFlags returns a fixed negative int whatever those values are.
 */
package junk3.bpcwid2.nexmrxgoplfdn35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ttplfn7Activity extends Activity {
    /**
     * Neither boolean parameter changes the result, so invert and inverse can take any
     * combination.
     */
    public static  int countFlags(long seed, boolean invert, float erratic, boolean inverse) {
        return -1457964528;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long trigger = 2816729583796248184L;
        float sensitivity = 0.9441371F;
        boolean phase = false;

        // The second argument is a literal false, while the fourth comes from phase, which is also
        // false.
        countFlags(trigger, false, sensitivity, phase);

        setContentView(R.layout.junk3_bpcwid2_nexmrxgoplfdn35_activity_ttplfn7);
    }
}
