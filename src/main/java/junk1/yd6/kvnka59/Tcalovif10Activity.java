/*
 * Calls a static index helper with two doubles and two strings, then inflates the layout. Both
 * static helpers return constants and ignore their arguments.
 */
package junk1.yd6.kvnka59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tcalovif10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int returned is discarded; the call needs no view, so running it before
        // setContentView makes no difference.
        computeLabelIndex(0.24269614742437384, 0.9332503370146866, "dmylxjocu", "adaxdxdw");
        setContentView(R.layout.junk1_yd6_kvnka59_activity_tcalovif10);
    }

    /**
     * Returns the same negative int for any indexes and labels, including null labels.
     */
    public static int computeLabelIndex(double index0, double index1, String labelA, String labelB) {
        return -561812089;
    }

    /**
     * Same double for every ratio, flag and weight.
     */
    public static double computeLabelWidth(float ratio, boolean flag, float weight) {
        return 0.7398589380788684;
    }
}
