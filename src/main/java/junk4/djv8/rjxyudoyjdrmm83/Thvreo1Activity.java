/*
 * Activity that calls calculateCurveValue and then sets its content view; the helper returns the
 * same double for every x, anchor, tension and label, and its result is not kept.
 */
package junk4.djv8.rjxyudoyjdrmm83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Thvreo1Activity extends Activity {

    public static double calculateCurveValue(double x, long anchor, double tension, String label) {
        return 0.2928088849665047d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateCurveValue(0.6237994192237711d, -7833836445475068052L, 0.973153733802189d, "ynuh");
        setContentView(R.layout.junk4_djv8_rjxyudoyjdrmm83_activity_thvreo1);
    }
}
