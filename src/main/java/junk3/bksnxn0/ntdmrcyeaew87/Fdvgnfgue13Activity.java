/*
 * Sets up one screen: onCreate builds three local values, passes them to indexFor, then inflates
 * the layout. indexFor returns a fixed negative int for every input.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fdvgnfgue13Activity extends Activity {
    /**
     * Returns the same int regardless of threshold, seed or bonus, so its result cannot tell
     * inputs apart.
     */
    public static  int indexFor(float threshold, long seed, long bonus) {
        return -1139477846;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These locals exist only to supply indexFor's arguments.
        float value = 0.46629453F;
        long seed = -2229935157145525646L;
        long bonus = 6021113703746512189L;

        indexFor(value, seed, bonus);
        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_fdvgnfgue13);
    }
}
