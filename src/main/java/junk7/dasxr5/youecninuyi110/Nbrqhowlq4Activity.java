/*
 * Shows the layout on creation after calling applyDelay, whose empty body means its literal
 * arguments change nothing. The other static helpers return fixed numbers.
 */
package junk7.dasxr5.youecninuyi110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nbrqhowlq4Activity extends Activity {

    public static int getMaxSize() {
        return 1973626308;
    }

    /**
     * Has no body, so min, shift and scale are neither checked nor stored.
     */
    public static void applyDelay(boolean state, long min, long shift, float scale) {

    }

    public static float getSpeed(int min, int depth) {
        return 0.3644141f;
    }

    public static double getBias(boolean valid, long threshold, float value, int flags) {
        return 0.5280975288699977;
    }

    /**
     * Returns one double for any label, flag and prefix, including null strings.
     */
    public static double getFactor(String label, boolean enabled, String prefix) {
        return 0.3342922004372778;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(false, 8876224250038746563L, -3064711291780530281L, 0.6361965f);
        setContentView(R.layout.junk7_dasxr5_youecninuyi110_activity_nbrqhowlq4);
    }
}
