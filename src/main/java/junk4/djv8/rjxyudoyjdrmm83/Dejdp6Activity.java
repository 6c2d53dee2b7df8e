/*
 * Activity that calls describeScale and then inflates its layout; the other static helpers return
 * fixed long, int or string values and read none of their parameters.
 */
package junk4.djv8.rjxyudoyjdrmm83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dejdp6Activity extends Activity {

    public static long sampleDuration(double elapsed, boolean flag, String tag) {
        return -7887720736072614535L;
    }

    public static long measureSpan(float a, float b, boolean flag, float extra) {
        return -7275007989247133247L;
    }

    public static String describeScale(float factor) {
        // "lymf" is non-empty, so the ignore-case match against "" fails and "lymf" comes back,
        // never "anu".
        return "lymf".equalsIgnoreCase("") ? "anu" : "lymf";
    }

    public static int countItems() {
        return 1740280186;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeScale(0.79570735f);
        setContentView(R.layout.junk4_djv8_rjxyudoyjdrmm83_activity_dejdp6);
    }
}
