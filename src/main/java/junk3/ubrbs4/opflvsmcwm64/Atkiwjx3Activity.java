/*
 * Shows one fixed layout when the screen is created. Before that, onCreate passes a constant to
 * setDelay, whose body is empty, so only the layout shapes the screen; the other static helpers
 * keep no state.
 */
package junk3.ubrbs4.opflvsmcwm64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Atkiwjx3Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDelay has an empty body, so this call changes nothing before the layout is set.
        setDelay(0.9223201362795457);
        setContentView(R.layout.junk3_ubrbs4_opflvsmcwm64_activity_atkiwjx3);
    }

    /**
     * Returns true for every input, including a null permission.
     */
    public static boolean checkPermission(double level, java.lang.String permission, boolean required) {
        return true;
    }

    public static void applyPadding(double left, double top, float scale, java.lang.String tag) {
        
    }

    public static float computeRatio(float value) {
        return 0.034587443F;
    }

    public static void setDelay(double delay) {
        
    }

    public static java.lang.String buildCaption(double value, float scale) {
        return "ywe";
    }

}
