/*
 * Creates an activity that shows one fixed layout, after calling a helper whose result is dropped.
 */
package junk4.ixfy3.hjabgaaqxi17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ahgsfas0Activity extends Activity {


    /**
     * Returns the same float for any arguments, including a null message.
     */
    public static float scaleRatio(double offset, boolean updated, double position, String message) {
        return 0.739053F;
    }

    public static long computeSeed(double cursor, float value, String id, String text) {
        return -9150346620730844334L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; Android throws if the superclass onCreate is skipped.
        super.onCreate(savedInstanceState);
        scaleRatio(0.7571791045923288, false, 0.8228952230827752, "isxjdegq");
        this.setContentView(R.layout.junk4_ixfy3_hjabgaaqxi17_activity_ahgsfas0);
    }
}
