/*
 * Shows a fixed layout after making one call to a static helper whose result is dropped; the class
 * has no fields or shared state.
 */
package junk1.tvm6.yolbgsbksitgut82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fvmestt4Activity extends Activity {

    /**
     * Ignores all four arguments and returns the same constant.
     */
    public static int computeChecksum(double amount, double otherAmount, long longValue, double thirdAmount) { return -1777130328; }

    public static void setScale(float ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeChecksum(0.8364750462294316, 0.4877080741664841, 8078180109056586173l, 0.6738991424376637);
        setContentView(R.layout.junk1_tvm6_yolbgsbksitgut82_activity_fvmestt4);
    }
}
