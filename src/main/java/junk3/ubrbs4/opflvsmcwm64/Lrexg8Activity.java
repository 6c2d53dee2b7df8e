/*
 * Calls lastUsedTime and drops its value before setting the layout. Both static helpers return
 * constants without touching state.
 */
package junk3.ubrbs4.opflvsmcwm64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lrexg8Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastUsedTime();
        setContentView(R.layout.junk3_ubrbs4_opflvsmcwm64_activity_lrexg8);
    }

    /**
     * Returns 180072380 whatever the start, precision flag, factor or scale.
     */
    public static int measureDelay(long start, boolean precise, double factor, float scale) {
        return 180072380;
    }

    /**
     * Returns a fixed negative value, not a stored or current time.
     */
    public static long lastUsedTime() {
        return -2202799246673028164L;
    }

}
