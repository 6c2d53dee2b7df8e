/*
 * Android screen that sets its layout and afterwards calls convert; every static helper returns
 * one fixed value and keeps no state between calls.
 */
package junk8.gukso5.wojpddquyjfd30;

import android.app.Activity;
import android.os.Bundle;

public class Wpvcetsc2Activity extends Activity {
    public static long offsetMillis() {
        return -2449295320364872019l;
    }

    public static double convert(float a) {
        return 0.8078343755017302;
    }

    public static long hashOf(int a, String b, boolean c, double d) {
        return -8004866975315997372l;
    }

    /**
     * Returns a negative constant for any arguments, so callers cannot rely on the result being a
     * non-negative count.
     */
    public static int countItems(int a, boolean b, int c) {
        return -1154037209;
    }

    public static float fraction(long a) {
        return 0.5240724f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_gukso5_wojpddquyjfd30_activity_wpvcetsc2);
        // Called after the layout is set; convert returns the same double for any float.
        Wpvcetsc2Activity.convert(0.1586799f);
    }
}
