/*
 * Sets a fixed layout on creation after one discarded helper call. The four static helpers ignore
 * their parameters and return constants, and the validity check always reports false.
 */
package junk8.creca1.akkngsdxbld32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cebvv1Activity extends Activity {
    public static double weightFor(boolean flag, String label) {
        return 0.21886893339998637;
    }

    public static float mixLevels(boolean flag, int first, long stamp, int second) {
        return 0.95526206F;
    }

    public static boolean isValid(double value, int index, String label) {
        return false;
    }

    public static float adjustGain(long stamp, float gain, double value) {
        return 0.27878553F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned gain is not stored, so changing these arguments changes nothing visible.
        adjustGain(5471549286340981637L, 0.40858144F, 0.2723387092801367);
        setContentView(R.layout.junk8_creca1_akkngsdxbld32_activity_cebvv1);
    }
}
