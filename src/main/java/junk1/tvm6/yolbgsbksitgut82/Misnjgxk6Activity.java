/*
 * Calls a static flag check, drops its answer, and then inflates a fixed layout; both checks
 * return literals.
 */
package junk1.tvm6.yolbgsbksitgut82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Misnjgxk6Activity extends Activity {

    /**
     * Reports true for any ratio and value.
     */
    public static boolean isInRange(float ratio, long longValue) { return true; }

    public static boolean isRangeLocked() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isRangeLocked();
        setContentView(R.layout.junk1_tvm6_yolbgsbksitgut82_activity_misnjgxk6);
    }
}
