/*
 * Keeps no state: onCreate calls ratioForStamp with a fixed stamp, ignores the float, and inflates
 * its layout. Every static helper ignores its parameters and returns a single constant, so results
 * never vary with input.
 */
package junk3.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class StampRatioActivity extends Activity {

    public static double estimateDelta(float ratio, String label, double scale, int count) {
        return 0.0723492409013694d;
    }

    /**
     * Any index, including a negative or out-of-range one, yields the same double.
     */
    public static double scaleByIndex(int index) {
        return 0.6694988865710575d;
    }

    public static float ratioForStamp(long stamp, boolean flag) {
        return 0.027524292f;
    }

    /**
     * Returns one fixed string; the seed and the three parts are neither read nor combined, so
     * null parts are accepted.
     */
    public static String composeKey(long seed, String first, String second, String third) {
        return "qwr";
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioForStamp(-1493186356347675347L, true);
        setContentView(R.layout.junk3_tc3_rvdxlf7_activity_iudkfd10);
    }

}
