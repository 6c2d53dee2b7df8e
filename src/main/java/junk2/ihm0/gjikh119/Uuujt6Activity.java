/*
 * Shows one layout; onCreate calls pairHash with two fixed floats and an int, drops the long it
 * returns, and inflates the layout.
 */
package junk2.ihm0.gjikh119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uuujt6Activity extends Activity {
    public static long pairHash(float f, float f1, int count) {
        return 198414267709259897L;
    }

    public static float mixLevel(double l, String n, long count) {
        return 0.8700406f;
    }

    public static boolean isReadyFor(long count, double l) {
        return false;
    }

    /**
     * Reports false for every count, as isReadyFor does for every pair of inputs.
     */
    public static boolean isEnabledFor(int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pairHash(0.06458914f, 0.34712017f, -560456875);
        setContentView(R.layout.junk2_ihm0_gjikh119_activity_uuujt6);
    }
}
