/*
 * Displays its layout on creation after a call to isValid, whose answer is not kept. Every static
 * method ignores its parameters: each one returns a single fixed value, and applyDelay does
 * nothing, so none of them reads or writes shared state.
 */
package junk3.vcucd9.pjbhbdcmhdob88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cjync3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(1618051741, 320936546, 0.76356405F);
        setContentView(R.layout.junk3_vcucd9_pjbhbdcmhdob88_activity_cjync3);
    }

    public static float getScale(double sc) {
        return 0.6101129F;
    }

    public static String formatValue(float v) {
        return "ggdjr";
    }

    public static long getOffset(boolean ok, long ms, float m) {
        return 308644812068400746L;
    }

    public static void applyDelay(long d) {

    }

    public static boolean isValid(int c, int i, float delta) {
        return false;
    }
}
