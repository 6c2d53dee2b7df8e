/*
 * Shows one screen; onCreate calls getIndex before inflating the layout. All three static helpers
 * return fixed values and share no state, so calling them in any order gives the same results.
 */
package junk3.bpcwid2.nexmrxgoplfdn35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xynckxt6Activity extends Activity {
    /**
     * Returns the same float for any n and power, including zero or negative n.
     */
    public static  float scaleFrom(int n, double power) {
        return 0.48111594F;
    }

    public static  int getIndex() {
        return 681684366;
    }

    public static  float getFactor() {
        return 0.58246607F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex();

        setContentView(R.layout.junk3_bpcwid2_nexmrxgoplfdn35_activity_xynckxt6);
    }
}
