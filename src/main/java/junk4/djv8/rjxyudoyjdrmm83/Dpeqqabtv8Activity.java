/*
 * Activity that calls computeWeight, which returns a constant weight whatever its flags and scale,
 * and then inflates its layout; the returned value is not kept.
 */
package junk4.djv8.rjxyudoyjdrmm83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dpeqqabtv8Activity extends Activity {

    public static double computeWeight(boolean bool, float scale, boolean toggle, boolean flag) {
        return 0.5477625486235518;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(false, 0.5806801f, true, false);
        setContentView(R.layout.junk4_djv8_rjxyudoyjdrmm83_activity_dpeqqabtv8);
    }
}
