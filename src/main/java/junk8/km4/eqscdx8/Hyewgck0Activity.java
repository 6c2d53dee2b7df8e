/*
 * Android screen that calls batchId with fixed arguments, then sets its layout; both static
 * helpers return constants regardless of input.
 */
package junk8.km4.eqscdx8;

import android.app.Activity;
import android.os.Bundle;

public class Hyewgck0Activity extends Activity {
    public static long batchId(double a, double b, int c) {
        return 8105459727520472353l;
    }

    /**
     * The same long comes back for any double, including NaN and negative values.
     */
    public static long elapsed(double a) {
        return 2215410919765628363l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hyewgck0Activity.batchId(0.9054757532495632, 0.8284212544279133, 571870697);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_km4_eqscdx8_activity_hyewgck0);
    }
}
