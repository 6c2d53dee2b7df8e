/*
 * Shows one layout; onCreate inflates it first and then calls a double helper whose result is
 * discarded. Every helper returns a fixed float or double, so the order of these two steps has no
 * visible effect.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tafyistey3Activity extends Activity {
    public static float toFraction(long l) {
        return 0.6478532f;
    }

    public static float boostFactor(boolean b) {
        return 0.87266177f;
    }

    public static double computeDelta(boolean b, int count, float f, int count1) {
        return 0.46729844776886886;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_tafyistey3);
        computeDelta(true, -343063579, 0.086447716f, -1100817117);
    }
}
