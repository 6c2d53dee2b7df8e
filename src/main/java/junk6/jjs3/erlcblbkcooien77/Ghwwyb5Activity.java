/*
 * Calls rescale with fixed arguments before setting the layout and discards the result.
 */
package junk6.jjs3.erlcblbkcooien77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ghwwyb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rescale(-1122505563, 0.96565384f);
        setContentView(R.layout.junk6_jjs3_erlcblbkcooien77_activity_ghwwyb5);
    }

    public static long waitDuration(float ratio, long cap, boolean enabled) {
        return -8985975632225471173L;
    }

    /**
     * A zero divisor causes no division error here, because the arguments are never used in
     * computing the constant returned.
     */
    public static double rescale(int factor, float divisor) {
        return 0.3480148736742906;
    }

    public static float readOffset(String label, double base, int delta) {
        return 0.28228313f;
    }

    public static int sampleCount() {
        return -1537389947;
    }
}
