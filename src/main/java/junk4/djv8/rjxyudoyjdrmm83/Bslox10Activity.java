/*
 * Activity that calls a static access check in onCreate and then inflates one layout; each helper
 * here ignores its arguments and returns a fixed value.
 */
package junk4.djv8.rjxyudoyjdrmm83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bslox10Activity extends Activity {

    public static boolean checkAccessGranted(boolean active, String user, boolean strict, boolean cached) {
        return true;
    }

    public static boolean isThresholdExceeded(double value, long limit) {
        // Compares zero with zero, so this returns false for any input.
        return 0.0 > 0.0;
    }

    public static int computeSeedCode(String seed) {
        return 338079880;
    }

    public static String buildTitleText(boolean upper, float scale, int count) {
        // String.equals with an Integer argument is false, so the non-null label is returned.
        return "vpmpftne".equals(3) ? null : "vpmpftne";
    }

    public static boolean isStaleEntry(long timestamp, String key, int attempts, float ratio) {
        return 0L > 0L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccessGranted(false, "ocdtotlllc", true, false);
        setContentView(R.layout.junk4_djv8_rjxyudoyjdrmm83_activity_bslox10);
    }
}
