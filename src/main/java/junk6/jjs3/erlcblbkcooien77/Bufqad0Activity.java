/*
 * Calls mixValues with fixed arguments, ignores its result, and then inflates its layout. The
 * remaining static helpers each return a constant regardless of input.
 */
package junk6.jjs3.erlcblbkcooien77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bufqad0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(1439345262, 0.27618915f, 0.05610799138810285);
        setContentView(R.layout.junk6_jjs3_erlcblbkcooien77_activity_bufqad0);
    }

    public static double normalize(long scale) {
        return 0.5956571491479289;
    }

    /**
     * The result does not vary with id, upper, suffix or offset, so a null suffix is accepted.
     */
    public static long deriveSeed(double id, boolean upper, String suffix, int offset) {
        return -1535733531166553095L;
    }

    public static double weighAverage(String source, String label) {
        return 0.9738893804139115;
    }

    public static double mixValues(int count, float multiplier, double extra) {
        return 0.18499946111385235;
    }

    public static String buildTag() {
        return "sfr";
    }
}
