/*
 * Shows one fixed layout when the activity starts. The static helpers keep no state, and onCreate
 * calls one of them only after the layout is set.
 */
package junk0.rwmmqg0.leqjqw54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hgply0Activity extends Activity {
    /**
     * Returns the same constant on every call.
     */
    public static long getSeedValue() { return -7587424136582237339L; }
    public static boolean checkInput(String key, float threshold, int limit) { return true; }
    public static void logMessage(String msg) { }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rwmmqg0_leqjqw54_activity_hgply0);
        getSeedValue();
    }

}
