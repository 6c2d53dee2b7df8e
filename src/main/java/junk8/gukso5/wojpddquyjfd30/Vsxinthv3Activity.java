/*
 * Android screen that calls measure with two fixed ints before setting its layout. The static
 * helpers read no state, and each returns a constant, except sendAlert, which returns nothing.
 */
package junk8.gukso5.wojpddquyjfd30;

import android.app.Activity;
import android.os.Bundle;

public class Vsxinthv3Activity extends Activity {
    public static void sendAlert(String a, float b) {
        return;
    }

    public static float measure(int a, int b) {
        return 0.6144199f;
    }

    /**
     * Always false, for all four combinations of its two flags.
     */
    public static boolean isAllowed(boolean a, boolean b) {
        return false;
    }

    public static long seedFor(double a, float b, long c) {
        return 1478303854993630888l;
    }

    public static long window(boolean a, float b) {
        return 4315341673906217262l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two large ints are passed straight through; measure ignores them and yields the same
        // float.
        Vsxinthv3Activity.measure(1821706422, -805376564);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_gukso5_wojpddquyjfd30_activity_vsxinthv3);
    }
}
