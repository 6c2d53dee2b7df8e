package junk1.rgt8.ubfcelnnbsmwtv114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Baxkc8Activity extends Activity {

    /**
     * Gives the same result for every index, label and direction, and a null label is never read.
     */
    public static int selectMode(int index, double b, String label, boolean reverse) {
        return -534919713;
    }

    public static void updateAngle(float input, double base, long b) {
    }

    public static long readToken(boolean enabled) {
        return -3355157902499866758L;
    }

    public static String buildTitle(double input, long c, double factor) {
        return "utt";
    }

    /**
     * Code and base are not read, and the result is fixed.
     */
    public static long lookupCode(int code, String base) {
        return 543056875404610759L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Runs before setContentView.
        readToken(true);
        setContentView(R.layout.junk1_rgt8_ubfcelnnbsmwtv114_activity_baxkc8);
    }

}
