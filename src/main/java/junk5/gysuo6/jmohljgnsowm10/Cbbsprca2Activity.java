/*
 * Activity that shows one fixed layout. Its static helpers each return a constant and never read
 * their arguments, so they share no state and any call order gives the same results.
 */
package junk5.gysuo6.jmohljgnsowm10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cbbsprca2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call does not affect the layout set below.
        applyCalibration(0.05133531080526854, "msbvchgpj");
        setContentView(R.layout.junk5_gysuo6_jmohljgnsowm10_activity_cbbsprca2);
    }

    public static boolean isWithinTolerance(String addr, boolean x, double y, double y2) {
        return true;
    }

    public static int readIndexValue() {
        return -41283825;
    }

    public static double scaleFactor(String pkg, float value) {
        return 0.3400314218270849;
    }

    public static double measureDistance(float value) {
        return 0.3015670395879094;
    }

    public static double applyCalibration(double value, String pkg) {
        return 0.9999151705076141;
    }
}
