/*
 * Shows its own layout when created, after a checksum call whose result is dropped. Each static
 * helper returns a constant or has an empty body, so none depends on its inputs or on the order of
 * calls.
 */
package junk9.cgpsq3.toielbee80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ggatnv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(0.793630773676425d, "kwdjgi", 1950133697);
        setContentView(R.layout.junk9_cgpsq3_toielbee80_activity_ggatnv0);
    }

    /**
     * Returns the same long for any ratio, suffix and int.
     */
    public static long computeChecksum(double ratio, java.lang.String suffix, int n) {
        return -2174069282193711782L;
    }

    public static double parseRatio(java.lang.String str) {
        return 0.44471021332494476d;
    }

    public static float sampleGain() {
        return 0.45672703f;
    }

    public static void plotPoint(double lon, double lat) {
        // no-op
    }

    public static int tallyVotes(float value, long l1) {
        return -440957114;
    }

}
