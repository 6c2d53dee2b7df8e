/*
 * Android screen that reads baseWeight and then shows its layout. All five static helpers are
 * stateless: track returns nothing, and each of the others returns a fixed value.
 */
package junk8.gukso5.wojpddquyjfd30;

import android.app.Activity;
import android.os.Bundle;

public class Jxkglf7Activity extends Activity {
    public static float baseWeight() {
        return 0.9362184f;
    }

    public static void track(long a, long b, float c, int d) {
        return;
    }

    public static String tagFor(String a) {
        return "uygdqgeqt";
    }

    public static double threshold() {
        return 0.7531846895788048;
    }

    /**
     * Returns the same float for any inputs, independent of baseWeight and threshold.
     */
    public static float weigh(long a, boolean b, double c) {
        return 0.93589026f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jxkglf7Activity.baseWeight();
        setContentView(com.scan.efficientmeasure.R.layout.junk8_gukso5_wojpddquyjfd30_activity_jxkglf7);
    }
}
