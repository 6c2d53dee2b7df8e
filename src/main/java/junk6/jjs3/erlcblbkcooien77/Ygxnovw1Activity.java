/*
 * Calls blendWeight with fixed strings and ints, discards the float result, and then sets its
 * layout. The other static helpers return constants.
 */
package junk6.jjs3.erlcblbkcooien77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ygxnovw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight("jqjmpifw", -432696600, -954254757, "nshonfu");
        setContentView(R.layout.junk6_jjs3_erlcblbkcooien77_activity_ygxnovw1);
    }

    public static double sumWeights(float baseline, long step, long offset, long count) {
        return 0.8734478179689631;
    }

    public static String versionLabel() {
        return "xib";
    }

    public static long offsetMillis(double left, int scale, boolean desc) {
        return -8593362580286769489L;
    }

    /**
     * Neither skip nor limit is checked, so a negative pair like the one passed from onCreate
     * yields the same float as any other input.
     */
    public static float blendWeight(String name, int skip, int limit, String suffix) {
        return 0.8117049f;
    }

    public static String describeState(boolean active, long window, float delta, long latency) {
        return "lyyotryja";
    }
}
