/*
 * Activity whose onCreate only inflates its layout; it calls none of the three static helpers, and
 * each helper returns a fixed value without reading its arguments.
 */
package junk6.oun8.fnhbplyscgwq67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hjnciytqq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_oun8_fnhbplyscgwq67_activity_hjnciytqq7);
    }

    public static String formatDistance(long l, float f) {
        return "pnnxry";
    }

    public static float estimateArea(float f, int i, long l, float f2) {
        return 0.5785513f;
    }

    public static int computeAngle(double d, double d2, float f) {
        return -77944836;
    }
}
