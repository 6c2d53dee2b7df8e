/*
 * Android activity that shows one fixed layout. Its static helpers each return a literal and read
 * none of their arguments, so calling them before or after the layout is set changes nothing on
 * screen.
 */
package junk6.oun8.fnhbplyscgwq67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bcduyrwei5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // calibrationCode returns the same int for true or false, and onCreate does not keep the
        // result.
        calibrationCode(false);

        setContentView(R.layout.junk6_oun8_fnhbplyscgwq67_activity_bcduyrwei5);
    }

    public static String buildLabel(int first, int second, boolean flag) {
        return "fucbiidgnu";
    }

    public static double scaleFactor(String str, double d, long l) {
        return 0.026779449460460403;
    }

    public static int calibrationCode(boolean enabled) {
        return 933791350;
    }

    public static float measureRatio(long l) {
        return 0.7026068f;
    }

    public static double adjustScale(double d, long l, float f) {
        return 0.7867948177187863;
    }
}
