/*
 * Calls a static offset helper with a fixed double, then inflates the layout. The four static
 * marker helpers return constants of their types and read none of their arguments, so none depends
 * on another or on activity state.
 */
package junk1.yd6.kvnka59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uqwtmlr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned is discarded before the layout is set.
        computeMarkerOffset(0.20517591354865372);
        setContentView(R.layout.junk1_yd6_kvnka59_activity_uqwtmlr1);
    }

    /**
     * Returns a fixed float whether markerEnabled is true or false.
     */
    public static float computeMarkerAlpha(long markerAlpha, boolean markerEnabled) {
        return 0.97154933F;
    }

    /**
     * The int returned is the same for any color and weight, so it is not derived from the input
     * color.
     */
    public static int computeMarkerColor(int markerColor, float markerWeight) {
        return -1959185982;
    }

    /**
     * Returns a constant; the markerSize string is never parsed, so a null or non-numeric value
     * causes no exception.
     */
    public static double computeMarkerSize(String markerSize, long markerID) {
        return 0.8296648450050913;
    }

    /**
     * Gives one fixed negative long for every offset.
     */
    public static long computeMarkerOffset(double markerOffset) {
        return -1204652731980287138L;
    }
}
