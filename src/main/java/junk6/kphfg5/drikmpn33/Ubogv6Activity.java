/*
 * Shows one screen from its layout resource; the static helpers return literal constants, except
 * recordPair, which has an empty body.
 */
package junk6.kphfg5.drikmpn33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ubogv6Activity extends Activity {

    public static void recordPair(int first, int second) {
    }

    /**
     * Returns a fixed literal rather than reading any clock, so two calls never differ.
     */
    public static long timestampNow() {
        return 5982888456124897950L;
    }

    /**
     * The result is a negative literal, independent of base, count and factor.
     */
    public static long deriveOffset(long base, int count, float factor) {
        long offset;
        offset = -5077308181961934139L;
        return offset;
    }

    public static int retryLimit() {
        return 280741492;
    }

    public static float defaultTolerance() {
        return 0.017072737f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampNow();
        setContentView(R.layout.junk6_kphfg5_drikmpn33_activity_ubogv6);
    }
}
