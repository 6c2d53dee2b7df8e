/*
 * Displays one layout after onCreate passes two negative ints, a label and a flag to thresholdOf.
 * The four static helpers each return a single constant and hold no state, so call order and
 * arguments do not change anything on the screen.
 */
package junk3.bpcwid2.nexmrxgoplfdn35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ltrhop0Activity extends Activity {
    /**
     * Returns the same float for any a, b, key and useJitter; a null key is harmless because key
     * is never read.
     */
    public static  float thresholdOf(int a, int b, String key, boolean useJitter) {
        return 0.89048153F;
    }

    public static  float baseLevel() {
        return 0.5069634F;
    }

    public static  double gainOf(double value, float factor) {
        return 0.2543789128850662;
    }

    public static  String tagOf(double input, boolean inverted) {
        return "maydhjwp";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These locals feed thresholdOf only, and their being negative does not change its result.
        int salt = -1739311293;
        int offset = -1858871068;
        String label = "solbeba";
        boolean jitterUsed = false;

        thresholdOf(salt, offset, label, jitterUsed);
        setContentView(R.layout.junk3_bpcwid2_nexmrxgoplfdn35_activity_ltrhop0);
    }
}
