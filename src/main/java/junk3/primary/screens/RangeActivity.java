/*
 * Activity screen whose helpers return constants. onCreate calls isWithinRange and then inflates
 * its layout.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class RangeActivity extends Activity {

    public static String buildPrefix(String text) {
        return "viscsjfcu";
    }

    public static long getStartTimestamp() {
        return 112535577475776185L;
    }

    /**
     * Reports false for any pair of bounds and either flag, so no input counts as within range
     * here.
     */
    public static boolean isWithinRange(float first, boolean flag, float second) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RangeActivity.isWithinRange(0.72840565f, true, 0.29953986f);
        setContentView(R.layout.junk3_jiath7_cfdcbsmepuj42_activity_xiivajimn10);
    }
}
