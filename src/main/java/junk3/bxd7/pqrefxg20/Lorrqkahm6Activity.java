/*
 * Android screen that inflates its layout first and then calls a static helper returning a fixed
 * long; the helper touches no view, so the order could be swapped safely.
 */
package junk3.bxd7.pqrefxg20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lorrqkahm6Activity extends Activity {

    /**
     * target and enabled are not read; the returned value is always this literal.
     */
    public static long computeOffset(String target,boolean enabled){
        long capacity = -2095161922537167953L;

        return capacity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bxd7_pqrefxg20_activity_lorrqkahm6);
        // Runs after the layout is set, but reads no view state.
        computeOffset("bcdmpw",false);
    }
}
