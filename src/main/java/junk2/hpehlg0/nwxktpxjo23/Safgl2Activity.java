/*
 * Displays one layout; onCreate calls a void helper that returns immediately and then inflates the
 * layout. parseScale gives the same float for any string, including null.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Safgl2Activity extends Activity {
    public static void adjustLevel(boolean b, int count) {
        return;
    }

    public static float parseScale(String n) {
        return 0.5493385f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(false, 278858074);
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_safgl2);
    }
}
