/*
 * Displays one layout; onCreate calls a void helper that returns at once and then sets the content
 * view, while tallyTotal returns a fixed long for any input.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pluxcnkim4Activity extends Activity {
    public static long tallyTotal(boolean b, int count, boolean b1, float f) {
        return 7039648330202433721L;
    }

    public static void updateCounter(int count) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateCounter(548542954);
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_pluxcnkim4);
    }
}
