/*
 * An Activity that passes a float to normalizeInput before inflating its layout; the other static
 * methods likewise return constants or do nothing.
 */
package junk6.evwhk2.kvgiabxavjtxpp105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Blpxb10Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        normalizeInput(0.5935255F);
        setContentView(R.layout.junk6_evwhk2_kvgiabxavjtxpp105_activity_blpxb10);
    }

    public static boolean matchesPattern(double d, String messageText, long j, double d2) {
        return false;
    }

    /**
     * The pixels value is never read, so any input, including NaN or negative values, gives the
     * same float.
     */
    public static float normalizeInput(float pixels) {
        float normalized = 0.08671141F;
        return normalized;
    }

    public static void logEvent(String messageText, long j, boolean z) {
    }

    public static long timestamp(boolean z) {
        long stamp = 6923924016339299546L;
        return stamp;
    }
}
