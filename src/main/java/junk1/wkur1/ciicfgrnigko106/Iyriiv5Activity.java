/*
 * Shows a layout and then calls a static check whose result is not stored. Both static methods
 * return constants and ignore their arguments, so neither depends on activity state.
 */
package junk1.wkur1.ciicfgrnigko106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Iyriiv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wkur1_ciicfgrnigko106_activity_iyriiv5);
        isThresholdReached(0.05033196255428063);
    }

    /**
     * Returns the same small double for any value and offset, including a null offset, since
     * neither argument is read.
     */
    public static double computeOffset(long value, String offset) {
        return 0.0030766870438141414;
    }

    /**
     * Always false whatever threshold is passed, so a branch on it would never be taken.
     */
    public static boolean isThresholdReached(double threshold) {
        return false;
    }
}
