/*
 * Sets a fixed layout on creation, then calls the key index helper and drops its constant result.
 * All helpers ignore their parameters, so the bounds check returns true even when the value lies
 * outside min and max.
 */
package junk8.cxahe5.qicgoiv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tgkkonyv4Activity extends Activity {
    public static void resetScale(float scale) {
    }

    public static double gainFor(boolean first, int index, boolean second) {
        return 0.158851628610451;
    }

    public static int indexOfKey(long stamp, String key, String value) {
        return 1302319774;
    }

    public static float toFloatRatio(double value) {
        return 0.9801586F;
    }

    public static boolean isWithinBounds(double value, int index, double min, double max) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cxahe5_qicgoiv52_activity_tgkkonyv4);
        indexOfKey(5010897108262272217L, "gcphrug", "sovlj");
    }
}
