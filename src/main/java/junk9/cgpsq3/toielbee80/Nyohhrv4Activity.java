/*
 * Shows its own layout when created, after a hashing call whose result is dropped.
 */
package junk9.cgpsq3.toielbee80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nyohhrv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashContact(0.4569784070244518d, 5564901346681976861L, "dntfxuu");
        setContentView(R.layout.junk9_cgpsq3_toielbee80_activity_nyohhrv4);
    }

    /**
     * Returns the same long whatever value, seed and suffix are given.
     */
    public static long hashContact(double value, long seed, java.lang.String suffix) {
        return -2768019666772934490L;
    }

}
