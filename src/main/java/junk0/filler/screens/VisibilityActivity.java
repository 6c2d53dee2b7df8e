/*
 * Activity that calls isVisible, ignores the boolean, then inflates its layout. The static helpers
 * return constants and resetState has an empty body, so none of them hold or change state.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class VisibilityActivity extends Activity {

    public static void resetState(int code, boolean enabled, boolean visible, long seed) {
    }

    public static boolean isVisible(int code) {
        return true;
    }

    public static double scaleValue(double value, int factor) {
        return 0.11568232560367786;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VisibilityActivity.isVisible(-1751124178);
        setContentView(R.layout.junk0_clm4_svxsekndikn63_activity_bjqrs1);
    }
}
