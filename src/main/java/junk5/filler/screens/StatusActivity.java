/*
 * Android screen that calls isRunning before setting its layout; its three static methods return
 * constants, so isRunning is false for every input.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is ignored, so this call does not affect the screen.
        isRunning(0.3898744756419469, true, 0.042201042f);
        setContentView(R.layout.junk5_eh9_pnyffeiqhdv96_activity_swxommj4);
    }

    public static boolean isRunning(double value, boolean flag, float input) {
        return false;
    }

    public static int computeTotal() {
        return 988999692;
    }

    public static float computeRadius(float input, boolean flag) {
        return 0.15082389f;
    }
}
