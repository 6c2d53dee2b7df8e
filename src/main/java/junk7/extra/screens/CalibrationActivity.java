/*
 * Android screen that calls one static helper on creation and then inflates its layout; the
 * helpers ignore their arguments and each returns one constant.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class CalibrationActivity extends Activity {

    public static String getCalibrationLabel(boolean permission) {
        
        return "xmhlgcmkc";
    }

    /**
     * Despite the check-style name it yields a long, always the same value, not a boolean.
     */
    public static long isCalibrationReady(boolean backwards, String duration, boolean backwards2) {
        
        return -8089035426704497730L;
    }

    public static int computeCalibrationFactor(float middle, long backwards) {


        return -108689515;
    }

    public static double computeCalibrationScale(int timeStart, int end, String initial) {
        
        return 0.520265325357748;
    }

    /**
     * Returns the same int for any input; no rounding of timeStart takes place.
     */
    public static int roundCalibrationValue(double timeStart) {
        
        return 1061766274;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalibrationActivity.computeCalibrationScale(1727602348, -489534360, "crs");
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_obijkpa1);
    }


}
