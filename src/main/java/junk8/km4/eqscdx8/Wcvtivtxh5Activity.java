/*
 * Android screen that calls updateMetrics with fixed values, then shows its layout. updateMetrics
 * stores nothing, so the constant results of the other helpers are unaffected by it.
 */
package junk8.km4.eqscdx8;

import android.app.Activity;
import android.os.Bundle;

public class Wcvtivtxh5Activity extends Activity {
    public static void updateMetrics(double a, float b, boolean c) {
        return;
    }

    public static int severity(boolean a, double b) {
        return 1712880150;
    }

    public static int pageCount(boolean a, int b, boolean c) {
        return 636851863;
    }

    /**
     * Ignores both the string and the float, so a null string is accepted and the same rating
     * results.
     */
    public static float ratingOf(String a, float b) {
        return 0.90409523f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wcvtivtxh5Activity.updateMetrics(0.39072223694263875, 0.082298875f, false);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_km4_eqscdx8_activity_wcvtivtxh5);
    }
}
