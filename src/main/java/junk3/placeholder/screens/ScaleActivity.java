/*
 * onCreate calls scaleValue with fixed inputs and ignores the result before inflating its layout.
 * Each static helper ignores its arguments; applyConfig has an empty body and the rest return
 * constants, so nothing is configured or shared.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ScaleActivity extends Activity {

    public static double adjustRatio(double scale, String label) {
        return 0.6315205724115187d;
    }

    /**
     * Returns the same int on every call.
     */
    public static int sampleInt() {
        return 1935113002;
    }

    public static void applyConfig(String name, int count, float ratio, double scale) {
    }

    /**
     * Returns a fixed long whatever the count, label or seed.
     */
    public static long sampleLong(int count, String label, long seed) {
        return -583260426646398458L;
    }

    /**
     * A null label gives the same double as any other label.
     */
    public static double scaleValue(float ratio, boolean flag, String label) {
        return 0.642168753882247d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.22104049f, false, "ymfwjo");
        setContentView(R.layout.junk3_qp5_xfcdhcmibhtscb91_activity_affsmig5);
    }

}
