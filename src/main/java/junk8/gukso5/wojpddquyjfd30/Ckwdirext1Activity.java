/*
 * Android screen that, on creation, runs the static readiness check and then shows its layout; the
 * static members keep no state.
 */
package junk8.gukso5.wojpddquyjfd30;

import android.app.Activity;
import android.os.Bundle;

public class Ckwdirext1Activity extends Activity {
    /**
     * Always returns false, and reset does not change that.
     */
    public static boolean isReady() {
        return false;
    }

    public static void reset() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must be called, or Android throws SuperNotCalledException, and it runs
        // first so the base Activity can restore its saved state.
        super.onCreate(savedInstanceState);
        Ckwdirext1Activity.isReady();
        setContentView(com.scan.efficientmeasure.R.layout.junk8_gukso5_wojpddquyjfd30_activity_ckwdirext1);
    }
}
