/*
 * Android screen that inflates its layout on creation and only afterwards calls startSetup; the
 * static helpers return constants or do nothing, and none of them keeps any state between calls.
 */
package junk7.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class SetupActivity extends Activity {

    public static int readSetupCode(String backwards) {
        return -24427236;
    }

    public static long computeTimeout(long value, long timeOffset, boolean saveHistory, double scale) {
        
        return -2253028093413665790L;
    }

    public static void setScale(float scale) {
        
    }

    public static void setCalibrated(boolean calibrated) {
        
    }

    /**
     * Returns true for any input, so callers never see a failed setup.
     */
    public static boolean startSetup(String initial, long outerSpeed, String value) {

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qsde2_ceitoj44_activity_omemq1);
        SetupActivity.startSetup("qhb", -7233015794630836864L, "etnwoks");
    }


}
