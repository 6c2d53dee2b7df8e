/*
 * Displays one layout; onCreate passes fixed numbers to gainFor, does not keep what it returns,
 * and then inflates the layout.
 */
package junk2.ihm0.gjikh119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pxvvls3Activity extends Activity {
    public static float baseScale() {
        return 0.65973336f;
    }

    public static boolean isActive(boolean b, boolean b1, int count) {
        return true;
    }

    public static float weighFor(double l, int count) {
        return 0.023251534f;
    }

    public static float gainFor(double l, int count, int count1, double l1) {
        return 0.6078702f;
    }

    public static int thresholdOf(float f) {
        return -74219446;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // gainFor returns the same float for any arguments, so changing these four values leaves
        // the outcome unchanged; the other helpers likewise return fixed values.
        gainFor(0.1508679574988997, 1389910106, -607616872, 0.1677176757619181);
        setContentView(R.layout.junk2_ihm0_gjikh119_activity_pxvvls3);
    }
}
