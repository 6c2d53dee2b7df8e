/*
 * Calls makeKey with fixed arguments before setting the layout and discards the returned string.
 */
package junk6.jjs3.erlcblbkcooien77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mffygeys4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(4979569639465875067L, 1463521807444813036L, -488623457, 0.85662866f);
        setContentView(R.layout.junk6_jjs3_erlcblbkcooien77_activity_mffygeys4);
    }

    public static double scaleByFactor(float base) {
        return 0.9784754860474694;
    }

    public static double sampleRate() {
        return 0.41552891168428496;
    }

    /**
     * The same int is returned for any needle, width or separator, so a null sep or a negative
     * width raises nothing.
     */
    public static int countBits(float value, int needle, int width, String sep) {
        return -1627496840;
    }

    public static String makeKey(long lo, long hi, int length, float factor) {
        return "hfbgfogh";
    }
}
