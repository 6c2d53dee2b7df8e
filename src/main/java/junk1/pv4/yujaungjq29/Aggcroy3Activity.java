/*
 * Activity that, on creation, calls a no-op flag helper and then sets its layout; the other two
 * static helpers ignore their input and return fixed constants.
 */
package junk1.pv4.yujaungjq29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Aggcroy3Activity extends Activity {

    /**
     * Returns the same float for every input.
     */
    public static float scaleFactor(int input) {
        return 0.021434426f;
    }

    public static void applyFlags(boolean enabled, int mode, boolean reverse) {
    }

    public static long readSeed() {
        return -3396545369927298362L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        applyFlags(true, 701494940, true);
        setContentView(R.layout.junk1_pv4_yujaungjq29_activity_aggcroy3);
    }

}
