/*
 * Inflates one layout, then calls toggleFlag; the other helpers return literals and read none of
 * their parameters.
 */
package junk9.luda4.rormsju0;

import android.app.Activity;
import android.os.Bundle;

public class Drppjxb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.efficientmeasure
                .R
                .layout
                .junk9_luda4_rormsju0_activity_drppjxb7);
        toggleFlag(true);
    }

    /**
     * Returns false for every value of dummy.
     */
    public static boolean isVisible(int dummy) {
        return false;
    }

    public static void toggleFlag(boolean flag) {
        // 无实际操作
    }

    public static double measureLoad(String s, float f, boolean b, long l) {
        return 0.12860401444929326;
    }

    /**
     * Does not blend a and b: the same double comes back for any pair.
     */
    public static double mixValues(double a, double b) {
        return 0.9838997487932604;
    }
}
