/*
 * Activity showing one layout; onCreate first calls formatCaption and does not keep its result,
 * and the other static helpers return constants whatever their arguments.
 */
package junk4.djv8.rjxyudoyjdrmm83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cgmmi9Activity extends Activity {

    public static float toRatio(int count) {
        // "gtlcrok" contains no "ext", so the call yields 0.27639377f.
        return "gtlcrok".contains("ext") ? 0.0f : 0.27639377f;
    }

    public static int computeOffsetCode(boolean bool, String flag, float scale, double offset) {
        return 1880333114;
    }

    public static void recordMetric(float value, String tag, long timestamp) {
        return;
    }

    public static String formatCaption(String caption) {
        // A non-empty literal never equals the empty string, so "cly" is returned.
        return "cly".equals("") ? null : "cly";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCaption("xji");
        setContentView(R.layout.junk4_djv8_rjxyudoyjdrmm83_activity_cgmmi9);
    }
}
