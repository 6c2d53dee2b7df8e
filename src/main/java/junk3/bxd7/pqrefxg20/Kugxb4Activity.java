/*
 * Android screen that reads a constant ratio during onCreate and then inflates its layout; both
 * static helpers ignore input and keep no shared state.
 */
package junk3.bxd7.pqrefxg20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kugxb4Activity extends Activity {

    /**
     * Result is the fixed checksum literal, independent of enabled and total.
     */
    public static long computeTimeout(boolean enabled,long total){
        long checksum = -2165099564562536806L;

        return checksum;
    }

    public static double readRatio(){
        // readRatio has no inputs and always yields this same double.
        double percent = 0.2850425304470229;

        return percent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk3_bxd7_pqrefxg20_activity_kugxb4);
    }
}
