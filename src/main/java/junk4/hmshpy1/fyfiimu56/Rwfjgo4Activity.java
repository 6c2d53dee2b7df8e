/*
 * Activity that calls hasPermission, discarding its result, and then inflates its layout; the
 * helpers return constants or nothing.
 */
package junk4.hmshpy1.fyfiimu56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rwfjgo4Activity extends Activity {

    public static boolean hasPermission() {
        // Zero times zero is 0.0, below 1.0, so this is always true.
        return 0.0d * 0.0d < 1.0d;
    }

    public static boolean isAllowed(float level, int depth, long stamp) {
        // A seven-letter string cannot start with a ten-letter prefix, so the negation is always
        // true.
        return !"iuqrmyk".startsWith("jwnrslvuon");
    }

    public static long loadOffset() {
        return 1655563138405432146L;
    }

    public static void prepareState() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPermission();
        setContentView(R.layout.junk4_hmshpy1_fyfiimu56_activity_rwfjgo4);
    }
}
