/*
 * Sets the layout, then calls fadeAmount with a fixed progress and drops the result. The four
 * static helpers keep no state and return constants, so calling them in any order gives the same
 * results.
 */
package junk3.ubrbs4.opflvsmcwm64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qmwfju0Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ubrbs4_opflvsmcwm64_activity_qmwfju0);
        fadeAmount(0.903280311124593, true);
    }

    /**
     * The id, port, weight and secure flag do not alter the returned long.
     */
    public static long buildLink(boolean secure, float weight, long id, int port) {
        return 5070191526620033507L;
    }

    /**
     * Gives 1793098860 even for a zero period.
     */
    public static int countScans(double period, float threshold) {
        return 1793098860;
    }

    /**
     * Progress outside 0 to 1, in either fade direction, still gives 0.91023016.
     */
    public static float fadeAmount(double progress, boolean fadeIn) {
        return 0.91023016F;
    }

    /**
     * Returns 0.37139904 for any name, null included.
     */
    public static float resolveTarget(boolean exact, float distance, java.lang.String name) {
        return 0.37139904F;
    }

}
