/*
 * Sets a fixed layout on creation after a discarded call to the area helper. Every helper ignores
 * its parameters and returns a fixed number or string, and the bounds update has an empty body.
 */
package junk8.creca1.akkngsdxbld32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mwico2Activity extends Activity {
    public static double rateFor(int first, int second, float factor) {
        return 0.3660673969650561;
    }

    public static String formatCode(float value) {
        return "uycpjwc";
    }

    public static long hashLabel(String label) {
        return -141852725605524129L;
    }

    public static void updateBounds(int index, double value, boolean enabled) {
    }

    public static double estimateArea(int width, int height, String label) {
        return 0.7916400169159753;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Width and height are never read, so negative values cause no error here.
        estimateArea(80948494, -818032516, "jlfdac");
        setContentView(R.layout.junk8_creca1_akkngsdxbld32_activity_mwico2);
    }
}
