/*
 * Android screen that calls resetState before setting its layout; resetState is empty,
 * computeRetries returns a fixed negative int and isExpired is always false.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class StateActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Has no effect, since resetState does nothing with its value or text.
        resetState(0.7429778892608596, "aprykqogjs");
        setContentView(R.layout.junk5_ewvfbc4_ibqjrou103_activity_wvtdivgt1);
    }

    public static void resetState(double value, String text) {
    }

    public static int computeRetries(long stamp, String text) {
        return -880361000;
    }

    public static boolean isExpired(long stamp, double value) {
        return false;
    }
}
