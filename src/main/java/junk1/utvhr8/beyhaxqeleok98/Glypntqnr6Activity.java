/*
 * Calls a color-selection check with literal arguments and drops the answer before inflating a
 * fixed layout; four static helpers return constants and never call one another.
 */
package junk1.utvhr8.beyhaxqeleok98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Glypntqnr6Activity extends Activity {

    /**
     * The encoded value is the same literal whatever long, flag, ratio or text is given.
     */
    public static long encodeColor(long longValue, boolean flag, float ratio, String text) { return 3460508657226849589l; }

    public static float readColorWeight(boolean flag, String text) { return 0.09742457f; }

    public static boolean matchColor(float ratio, int number, String text, float otherRatio) { return true; }

    public static boolean isColorSelected(int number, boolean flag, long longValue) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isColorSelected(1303716657, false, 5487245855192949728l);
        setContentView(R.layout.junk1_utvhr8_beyhaxqeleok98_activity_glypntqnr6);
    }
}
