/*
 * Activity that calls parseRatioText before inflating its layout; that helper returns a fixed
 * double without parsing its text, and the other helpers likewise return constants or return
 * immediately.
 */
package junk4.don2.aidaqrxshksn2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dkescymkg0Activity extends Activity {

    public static float scaleDensity(boolean enabled, float scale, boolean requested) {
        return 0.10536569f;
    }

    public static double parseRatioText(String value) {
        return 0.5045233162269541d;
    }

    public static void flushQueue() {
        return;
    }

    public static int pickColorIndex() {
        return -2093299382;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any text, null included, yields the same double, since the argument is never read.
        parseRatioText("rfgutdm");
        setContentView(R.layout.junk4_don2_aidaqrxshksn2_activity_dkescymkg0);
    }
}
