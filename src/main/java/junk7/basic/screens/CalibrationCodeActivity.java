/*
 * Android screen that calls one static helper on creation and then inflates its layout; each
 * helper returns a fixed value or does nothing, whatever its arguments.
 */
package junk7.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class CalibrationCodeActivity extends Activity {

    /**
     * Takes no action with either argument, so calling it has no effect.
     */
    public static void applyCalibration(float factor, String value) {

    }

    public static long computeCalibrationStamp(boolean reverse, boolean backwards) {
        
        return -9195940083589783638L;
    }

    public static String readCalibrationCode(String permission) {

        return "ebotqasbj";
    }

    public static int getCalibrationOffset() {

        return -1632582012;
    }





    public static String formatCalibrationLabel(long scale, String sequence, long start, float backwards) {

        return "rfbgsj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped, so this call does not change what the screen shows.
        CalibrationCodeActivity.readCalibrationCode("xywcluk");
        setContentView(R.layout.junk7_qsde2_ceitoj44_activity_xvoclxtm0);
    }


}
