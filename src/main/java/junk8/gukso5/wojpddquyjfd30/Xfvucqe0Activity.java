/*
 * Android screen that calls sumRange with two negative ints, then shows its layout; sumRange and
 * logEntry ignore their arguments.
 */
package junk8.gukso5.wojpddquyjfd30;

import android.app.Activity;
import android.os.Bundle;

public class Xfvucqe0Activity extends Activity {
    /**
     * Adds nothing up: the result is the same negative long for every pair of ints, so no int
     * overflow can occur.
     */
    public static long sumRange(int a, int b) {
        return -4382422475534365525l;
    }

    public static void logEntry(float a, String b, int c) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xfvucqe0Activity.sumRange(-1254155474, -1970994425);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_gukso5_wojpddquyjfd30_activity_xfvucqe0);
    }
}
