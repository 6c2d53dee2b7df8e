/*
 * Creation calls tutorialStep with fixed arguments, ignores the int, then sets the layout. The
 * three static helpers return constants that do not depend on input, so step, ratio and progress
 * never change.
 */
package junk3.ud5.tndxrioeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Svrox7Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tutorialStep(false, 0.7394993108288417, -1859385511);
        setContentView(R.layout.junk3_ud5_tndxrioeh53_activity_svrox7);
    }

    /**
     * No span between start and end is computed, so equal times give the same result.
     */
    public static double tutorialRatio(long start, double weight, long end, float scale) {
        return 0.24400637413635062;
    }

    /**
     * Returns -1671528186 whether skipped or not, for any step.
     */
    public static int tutorialStep(boolean skipped, double progress, int step) {
        return -1671528186;
    }

    /**
     * Finished, time, name and weight are all ignored.
     */
    public static double tutorialProgress(boolean finished, long time, java.lang.String name, double weight) {
        return 0.5914839524419597;
    }

}
