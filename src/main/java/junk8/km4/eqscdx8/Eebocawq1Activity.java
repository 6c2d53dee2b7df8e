/*
 * Android screen whose onCreate restores base state and shows its layout. Its five static helpers
 * are independent of that flow, and each returns either a fixed value or nothing.
 */
package junk8.km4.eqscdx8;

import android.app.Activity;
import android.os.Bundle;

public class Eebocawq1Activity extends Activity {
    public static void prepare() {
        return;
    }

    /**
     * Accepts every int, including zero and negatives, because it returns true without checking a.
     */
    public static boolean isValid(int a) {
        return true;
    }

    public static double zoomLevel() {
        return 0.23795485343528078;
    }

    public static String labelFor(long a) {
        return "kyqfhwjnjj";
    }

    public static float bearing() {
        return 0.06647879f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_km4_eqscdx8_activity_eebocawq1);
    }
}
