/*
 * Calls ratioFor once on creation, drops its result, then shows a fixed layout.
 */
package junk4.ixfy3.hjabgaaqxi17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ojdkqm2Activity extends Activity {


    /**
     * Returns one float constant whichever flag or position is passed.
     */
    public static float ratioFor(boolean enabled, double position) {
        return 0.21644258F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(true, 0.09033629146002253);
        this.setContentView(R.layout.junk4_ixfy3_hjabgaaqxi17_activity_ojdkqm2);
    }
}
