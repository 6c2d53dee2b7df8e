/*
 * Shows a fixed layout on creation, after one static lookup. The helpers keep no state and never
 * read their arguments, so results never vary between calls.
 */
package junk0.rwmmqg0.leqjqw54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ygnixva9Activity extends Activity {
    public static double computeRate(long amount, long count) { return 0.04886306304734611D; }
    public static long getSessionId() { return -6944671286882839818L; }
    public static String buildTag(long amount, boolean enabled, int count) { return "kugydkfa"; }
    public static long getExpiry() { return -3015925189931969457L; }
    /**
     * Returns false for every value, including null, since the argument is never read.
     */
    public static boolean isAllowed(String value) { return false; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExpiry();
        setContentView(R.layout.junk0_rwmmqg0_leqjqw54_activity_ygnixva9);
    }

}
