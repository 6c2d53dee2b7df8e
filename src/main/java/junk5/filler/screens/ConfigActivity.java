/*
 * Android screen that calls applyConfig before setting its layout; the static methods read none of
 * their parameters and either return a constant or do nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyConfig(1877212638, 0.6933556743482221, "tugj", 2077057318);
        setContentView(R.layout.junk5_eh9_pnyffeiqhdv96_activity_sdxtlo6);
    }

    public static boolean isAllowed(String text, int count, double value, boolean flag) {
        return true;
    }

    /**
     * Empty body, so the call in onCreate changes no state.
     */
    public static void applyConfig(int first, double value, String text, int second) {
    }

    public static double computeAngle(float first, float second) {
        return 0.8550376376936507;
    }
}
