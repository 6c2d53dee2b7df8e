/*
 * Shows one screen from a layout resource after calling isEnabled, whose result onCreate does not
 * keep.
 */
package junk0.hhkvy1.tnrfgyn66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Flbhghwl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk0_hhkvy1_tnrfgyn66_activity_flbhghwl5);
    }

    /**
     * Gives one fixed float whatever the arguments.
     */
    public static float scaleFactor(double value, long timestamp, float ratio) {
        float result = 0.7179617f;
        return result;
    }

    /**
     * Always false; nothing in this class changes that.
     */
    public static boolean isEnabled() {
        boolean result = false;
        return result;
    }

}
