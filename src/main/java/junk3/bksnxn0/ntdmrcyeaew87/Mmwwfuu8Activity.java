/*
 * Inflates a single layout and then calls isValid with three numbers. isValid returns true for
 * every input, and sizeOf and getLimit return fixed ints, so no outcome depends on inputs or call
 * order.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mmwwfuu8Activity extends Activity {
    public static  int sizeOf(float ratio, long factor) {
        return 465281897;
    }

    /**
     * Returns true for every threshold, offset and margin, so it rejects nothing.
     */
    public static  boolean isValid(double threshold, double offset, float margin) {
        return true;
    }

    public static  int getLimit() {
        return 623478109;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_mmwwfuu8);
        // Placed after setContentView; its result leaves the view unchanged.
        isValid(0.26555398428310417, 0.3760347030283344, 0.43323922F);
    }
}
