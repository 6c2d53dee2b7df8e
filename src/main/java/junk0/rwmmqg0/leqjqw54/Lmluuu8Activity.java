/*
 * Shows a fixed layout on creation, after calling a static helper whose result does not reach the
 * view. The helpers ignore their arguments and return constants.
 */
package junk0.rwmmqg0.leqjqw54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lmluuu8Activity extends Activity {
    public static double computeRatio(double ratio, float scale, String tag) { return 0.4550222107325814D; }
    /**
     * Returns the same string for any flag, factor or suffix.
     */
    public static String buildLabel(boolean flag, float factor, String suffix) { return "hlhmfr"; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.17701069337474862D, 0.62239736F, "hhfh");
        setContentView(R.layout.junk0_rwmmqg0_leqjqw54_activity_lmluuu8);
    }

}
