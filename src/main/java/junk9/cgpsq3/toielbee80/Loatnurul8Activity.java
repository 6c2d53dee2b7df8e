/*
 * Shows its own layout when created, after a weighing call whose double result is discarded.
 */
package junk9.cgpsq3.toielbee80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Loatnurul8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighReview("mihpa", 7594909404143226535L, 0.37368262f);
        setContentView(R.layout.junk9_cgpsq3_toielbee80_activity_loatnurul8);
    }

    public static double weighReview(java.lang.String label, long l1, float threshold) {
        return 0.45879381012467213d;
    }

    /**
     * Returns one fixed long for any input, so repeated calls with any value give the same long.
     */
    public static long nextSequence(long l1) {
        return -2525339824251063116L;
    }

}
