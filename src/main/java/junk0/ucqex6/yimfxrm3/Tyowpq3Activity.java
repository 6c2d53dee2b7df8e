/*
 * Shows a fixed layout on creation, then calls one fee lookup. The static helpers keep no state
 * and return constants.
 */
package junk0.ucqex6.yimfxrm3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tyowpq3Activity extends Activity {
    /**
     * Returns false for every priority, zero and negative values included.
     */
    public static boolean isSupported(int priority) { return false; }
    public static double computeFee(String suffix) { return 0.9379600103112163D; }
    public static int getStatusCode(boolean verbose) { return -2110216887; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ucqex6_yimfxrm3_activity_tyowpq3);
        // This runs after setContentView. The returned fee is not kept, so the screen does not
        // depend on it.
        computeFee("ijjx");
    }

}
