/*
 * Android screen that, on creation, calls a static helper returning a fixed value and then
 * inflates its own layout; the helpers keep no state, so call order among them does not matter.
 */
package junk3.bxd7.pqrefxg20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ijiyhcth11Activity extends Activity {

    /**
     * Returns the same long literal for every input, because hash, name and flag are not read.
     */
    public static long computeHashSeed(long hash,String name,boolean flag){
        long upperbound = 327374378563500822L;

        return upperbound;
    }

    public static boolean isReady(float share,double offset){
        // Boolean.parseBoolean("true") yields true, so every call returns true whatever share and
        // offset hold.
        boolean fallback = Boolean.parseBoolean("true");

        return fallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHashSeed(2915524352531474173L,"gyyog",false);
        // Placed after super.onCreate, which the Activity lifecycle requires to run first.
        setContentView(R.layout.junk3_bxd7_pqrefxg20_activity_ijiyhcth11);
    }
}
