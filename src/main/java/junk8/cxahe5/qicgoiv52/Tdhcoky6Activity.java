/*
 * Calls a helper that returns a fixed long, discards it, then sets this activity's layout on
 * creation.
 */
package junk8.cxahe5.qicgoiv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tdhcoky6Activity extends Activity {
    public static long lastTimestamp() {
        return 1276084081494933344L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastTimestamp();
        setContentView(R.layout.junk8_cxahe5_qicgoiv52_activity_tdhcoky6);
    }
}
