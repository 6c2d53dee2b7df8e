/*
 * Creation calls correctGain with a fixed gain, ignores the result, then sets the layout. Each
 * static helper returns its own literal irrespective of arguments and holds no state.
 */
package junk3.ubrbs4.opflvsmcwm64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mnlifkdke10Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        correctGain(0.08038759F);
        setContentView(R.layout.junk3_ubrbs4_opflvsmcwm64_activity_mnlifkdke10);
    }

    /**
     * The output 0.36668283 does not depend on gain, so the 0.08038759 passed from onCreate gets
     * the same value as any other gain.
     */
    public static float correctGain(float gain) {
        return 0.36668283F;
    }

    /**
     * Reports true for any level, strict flag or time.
     */
    public static boolean isCalibrated(int level, boolean strict, long time) {
        return true;
    }

    /**
     * The rate, even zero or negative, does not change the returned interval.
     */
    public static long sampleInterval(double rate) {
        return 3565080117980788298L;
    }

    /**
     * Gives the same value whether filtered is true or false.
     */
    public static double noiseFloor(boolean filtered) {
        return 0.10942109724838212;
    }

}
