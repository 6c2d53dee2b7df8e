/*
 * Android screen that shows its layout and then calls computeStamp. Every static helper ignores
 * its arguments and returns the same constant on each call, so the results never depend on input
 * or on call order.
 */
package junk8.gukso5.wojpddquyjfd30;

import android.app.Activity;
import android.os.Bundle;

public class Glbfgq5Activity extends Activity {
    public static String label() {
        return "fnxt";
    }

    public static int score(double a, double b, boolean c) {
        return 1888624757;
    }

    public static double ratio(int a, boolean b, int c, int d) {
        return 0.5240207551620448;
    }

    public static String describe(int a, boolean b, long c, boolean d) {
        return "vtyrqgg";
    }

    public static long computeStamp() {
        return 6421486805332241786l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_gukso5_wojpddquyjfd30_activity_glbfgq5);
        // Runs after setContentView, so the layout is already in place when it executes.
        Glbfgq5Activity.computeStamp();
    }
}
