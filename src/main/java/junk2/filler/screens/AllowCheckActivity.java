/*
 * Shows a layout screen; before inflating it, onCreate calls isAllowed with fixed arguments and
 * drops its result, so the screen never depends on either static helper.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class AllowCheckActivity extends Activity {

    /**
     * Always returns true; neither argument is read.
     */
    public static boolean isAllowed(long stamp, boolean flag) {
        boolean result = true;
        return result;
    }

    public static double computeRatio(long stamp, float first, float second) {
        double result =  0.2169399386724259;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long stamp = -7151256267091614272L;
        boolean flag =  true;
        isAllowed(stamp,flag);
        setContentView(R.layout.junk2_ri3_jgxtq95_activity_jjxregqkq5);
    }


}
