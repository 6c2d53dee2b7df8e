/*
 * Displays one layout after onCreate first calls offsetFor. Like seedFor, offsetFor is a static
 * helper that returns a fixed long whatever its inputs, and it touches no shared state.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ecdmxk10Activity extends Activity {
    /**
     * Returns the same long for any factor and input, e.g. offsetFor(0.5342005F,
     * -9044469792293900190L) and offsetFor(0F, 0L) give identical results.
     */
    public static  long offsetFor(float factor, long input) {
        return 9001657529890969080L;
    }

    public static  long seedFor(double scale, String tag) {
        return -5278648465311951758L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(0.5342005F, -9044469792293900190L);
        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_ecdmxk10);
    }
}
