/*
 * Shows one layout screen after calling readThreshold, whose fixed result is not kept.
 */
package junk9.jbgtu5.xuuof121;

import android.app.Activity;
import android.os.Bundle;

public class Igkijqrj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(com.scan.efficientmeasure.R.layout.junk9_jbgtu5_xuuof121_activity_igkijqrj0);
    }

    public static double readThreshold() {
        return 0.06869155508163027;
    }

    public static float readGain() {
        return 0.32191932f;
    }

    /**
     * Returns true whatever debug is; readGain and readThreshold likewise take no input and return
     * fixed values.
     */
    public static boolean isReady(boolean debug) {
        return true;
    }
}
