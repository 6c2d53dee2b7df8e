/*
 * Android screen that calls computeLimit, then sets its layout; each of the four static methods
 * returns a constant, so isVisible and isActive are true for any index.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The return value is dropped.
        computeLimit();
        setContentView(R.layout.junk5_eh9_pnyffeiqhdv96_activity_kjdum12);
    }

    public static boolean isVisible(int index) {
        return true;
    }

    public static double computeDelay(float input, boolean first, boolean second) {
        return 0.09836897920738608;
    }

    public static boolean isActive(int index) {
        return true;
    }

    public static int computeLimit() {
        return 1334573979;
    }
}
