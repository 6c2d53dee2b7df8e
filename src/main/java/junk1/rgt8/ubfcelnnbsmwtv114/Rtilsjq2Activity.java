package junk1.rgt8.ubfcelnnbsmwtv114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rtilsjq2Activity extends Activity {

    public static void applyBounds(long limit, double v, double range, int offset) {
    }

    public static int readIndex(long input) {
        return -1401560664;
    }

    /**
     * Returns the same double for any limit or input string, so a null input does not throw.
     */
    public static double computeAverage(float limit, String input) {
        return 0.17463289302995866;
    }

    public static String buildCaption(double score, int limit) {
        return "xnubjvw";
    }

    public static double calculateRate(boolean enabled, int index, int limit) {
        return 0.11706897318241816;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk1_rgt8_ubfcelnnbsmwtv114_activity_rtilsjq2);
        calculateRate(true, -1147974287, 561196480);
    }

}
