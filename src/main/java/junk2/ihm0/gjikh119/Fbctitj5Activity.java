/*
 * Shows one layout; onCreate calls no helper before inflating it. The static helpers give fixed
 * answers: isAllowed is false and checkBounds true for any input, and logSample returns without
 * recording anything.
 */
package junk2.ihm0.gjikh119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fbctitj5Activity extends Activity {
    public static boolean isAllowed(float f, double l) {
        return false;
    }

    public static void logSample(double l, long count, boolean b) {
        return;
    }

    public static boolean checkBounds(boolean b, int count, long count1, int count2) {
        return true;
    }

    public static float ratioFor(double l, float f) {
        return 0.56587386f;
    }

    /**
     * The size hint does not vary with its count, float, long or flag.
     */
    public static int sizeHint(int count, float f, long count1, boolean b) {
        return 1940607697;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ihm0_gjikh119_activity_fbctitj5);
    }
}
