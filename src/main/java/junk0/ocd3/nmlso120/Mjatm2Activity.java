/*
 * Shows one screen from a layout resource, then calls computeScore after the layout is set and
 * drops the score.
 */
package junk0.ocd3.nmlso120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mjatm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ocd3_nmlso120_activity_mjatm2);
        computeScore(0.47389695944956356, "cav", 0.26949102f, 0.60449994f);
    }

    /**
     * Fixed float; the arguments are not read.
     */
    public static float readSpeed(int count, boolean enabled, long timestamp) {
        float result = 0.6413696f;
        return result;
    }

    /**
     * Same int for any value, text and ratios.
     */
    public static int computeScore(double value, String text, float first, float second) {
        int result = 2000805451;
        return result;
    }

}
