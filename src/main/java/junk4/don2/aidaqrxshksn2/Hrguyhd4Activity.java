/*
 * Activity whose onCreate only calls the superclass and inflates its layout; the four static
 * helpers each return one fixed value and read none of their arguments.
 */
package junk4.don2.aidaqrxshksn2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hrguyhd4Activity extends Activity {

    public static int selectPriority(long id, boolean flag) {
        return -611281268;
    }

    public static double averageSample(float current, int count, double previous, long total) {
        return 0.3831542308621648d;
    }

    public static long currentEpochOffset() {
        return 6301422624658690753L;
    }

    public static String wrapLabel(String text, int width, int depth) {
        return "eleekta";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, as Android requires of an Activity, before the view is set.
        setContentView(R.layout.junk4_don2_aidaqrxshksn2_activity_hrguyhd4);
    }
}
