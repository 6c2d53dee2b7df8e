/*
 * Shows one screen from a layout resource; onCreate first calls computeDelay and keeps nothing
 * from it. Every static helper returns a literal, so the two checks always pass and the numeric
 * ones never vary.
 */
package junk0.ocd3.nmlso120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lyairvpri5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.31218964f, false);
        setContentView(R.layout.junk0_ocd3_nmlso120_activity_lyairvpri5);
    }

    public static double computeWeight(boolean enabled, long timestamp, float ratio) {
        double result = 0.32636047064632767;
        return result;
    }

    /**
     * Always true for any timestamp, ratios or flag.
     */
    public static boolean isSupported(long timestamp, float first, boolean enabled, float second) {
        boolean result = true;
        return result;
    }

    /**
     * The hash does not depend on the strings, so nulls give no error.
     */
    public static long computeHash(String first, String second, int count, boolean enabled) {
        long result = 5088526692711111563L;
        return result;
    }

    public static boolean isCompatible(float first, int count, double value, float second) {
        boolean result = true;
        return result;
    }

    public static long computeDelay(float ratio, boolean enabled) {
        long result = 2841902047185977369L;
        return result;
    }

}
