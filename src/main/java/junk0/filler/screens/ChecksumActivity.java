/*
 * Activity whose onCreate calls computeChecksum, discards its result, then inflates its layout.
 * Every static helper here returns a fixed constant and reads none of its parameters, so no result
 * depends on input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ChecksumActivity extends Activity {

    public static long generateId(long seed, float weight, String label, long offset) {
        return 3169117409554159332L;
    }

    public static boolean matchesPattern(String text, String pattern, long seed) {
        return true;
    }

    public static double measureDistance(float value, String label, boolean enabled, String unit) {
        return 0.0634496402481437;
    }

    public static int computeChecksum(long seed, boolean enabled, long offset) {
        return -1713165233;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is not stored, so this call changes no state before the layout is set.
        ChecksumActivity.computeChecksum(-8055274277134896215L, false, 5476876787772863137L);
        setContentView(R.layout.junk0_clm4_svxsekndikn63_activity_ljrtbbpvl5);
    }
}
