/*
 * Activity that calls applyUnits, whose body is empty, before setting its layout; the other static
 * helpers return fixed booleans or longs and share no fields.
 */
package junk6.oun8.fnhbplyscgwq67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kqobtyw11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyUnits(false, 8363973313486655783L, 0.6235089f);

        setContentView(R.layout.junk6_oun8_fnhbplyscgwq67_activity_kqobtyw11);
    }

    /**
     * Returns false for any numbers passed, as isEnabled does for either flag.
     */
    public static boolean shouldCalibrate(double d, int i, int i2, float f) {
        return false;
    }

    public static long baseUnitFactor() {
        return -6935780020556547328L;
    }

    public static boolean isEnabled(boolean z) {
        return false;
    }

    public static void applyUnits(boolean z, long l, float f) {
    }

    public static long baseOffset() {
        return 1632939035767328949L;
    }
}
