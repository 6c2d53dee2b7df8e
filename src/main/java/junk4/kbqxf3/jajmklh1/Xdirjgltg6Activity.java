/*
 * Calls computeSpan on two fixed longs at creation, drops its result, and shows a fixed layout.
 */
package junk4.kbqxf3.jajmklh1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xdirjgltg6Activity extends Activity {


    /**
     * Gives the same float even when end is below start.
     */
    public static float computeSpan(long start, long end) {
        return 0.25436097F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(1065537620055353880L, -4762931632699510014L);
        this.setContentView(R.layout.junk4_kbqxf3_jajmklh1_activity_xdirjgltg6);
    }
}
