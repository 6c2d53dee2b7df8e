/*
 * Calls isResultValid with literal duration, retry and offset values, then inflates its layout;
 * the check returns true without examining any argument.
 */
package junk9.xnl4.kqmnvesn31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cbaimh5Activity extends Activity {

    public static boolean isResultValid(long duration,int retries, double offset){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before any other step, as Activity requires the superclass call.
        super.onCreate(savedInstanceState);
        isResultValid(7025725103261337539L,1954002670,0.6724343812465925D);
        setContentView(R.layout.junk9_xnl4_kqmnvesn31_activity_cbaimh5);
    }
}
