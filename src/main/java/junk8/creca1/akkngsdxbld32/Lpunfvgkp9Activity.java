/*
 * Calls a helper returning a fixed threshold, drops the value, then sets this activity's layout.
 * The other helpers ignore any inputs and return constants, and the pending check always returns
 * false.
 */
package junk8.creca1.akkngsdxbld32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lpunfvgkp9Activity extends Activity {
    public static float blendWeight(double first, int index, double second, String label) {
        return 0.7570276F;
    }

    public static float defaultThreshold() {
        return 0.8364723F;
    }

    public static boolean hasPending() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultThreshold();
        setContentView(R.layout.junk8_creca1_akkngsdxbld32_activity_lpunfvgkp9);
    }
}
