package junk1.rgt8.ubfcelnnbsmwtv114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mqpqkqpl3Activity extends Activity {

    /**
     * Always false, even for a null or empty input string.
     */
    public static boolean testPattern(String input, float v, int a, boolean strict) {
        return false;
    }

    public static int matchKey(String label, String b, boolean enabled, long seed) {
        return 1415249976;
    }

    public static double readFactor(long threshold) {
        return 0.9914297633712245;
    }

    public static long readTimeout(int input) {
        return 9169834859423332675L;
    }

    public static String getLabel() {
        return "tdhbdpkfw";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getLabel();
        setContentView(R.layout.junk1_rgt8_ubfcelnnbsmwtv114_activity_mqpqkqpl3);
    }

}
