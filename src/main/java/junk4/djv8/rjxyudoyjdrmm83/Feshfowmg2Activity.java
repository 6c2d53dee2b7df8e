/*
 * Activity that calls nextTokenValue, keeping no result, and then inflates its layout; each static
 * helper returns a fixed value without reading its parameters.
 */
package junk4.djv8.rjxyudoyjdrmm83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Feshfowmg2Activity extends Activity {

    public static long nextTokenValue(String token, boolean bool, int count) {
        return 8947418744577640402L;
    }

    public static boolean isReady(long timestamp, float ratio, boolean flag) {
        return true;
    }

    public static String buildKeyLabel(long seed, String key, double weight, float scale) {
        // The literal has length three, not zero, so "cky" is returned.
        return "cky".length() == 0 ? "" : "cky";
    }

    public static float normalizeRatio(long value) {
        // The positive literal is at least zero, so the negated test is false and 0.47649634f is
        // returned.
        return !(1.81175453E18d >= 0.0d) ? 0.0f : 0.47649634f;
    }

    public static double estimateRate(boolean flag, String tag, int count, long duration) {
        return Double.valueOf(0.7112409064099956d).doubleValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextTokenValue("ctq", true, 1572503877);
        setContentView(R.layout.junk4_djv8_rjxyudoyjdrmm83_activity_feshfowmg2);
    }
}
