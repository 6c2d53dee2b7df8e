/*
 * Activity that calls pickColor and then sets its layout; the static helpers hold no state, and
 * each either returns a constant or, for applyText, does nothing.
 */
package junk6.oun8.fnhbplyscgwq67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hynywajel4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickColor(true, "wityqnncwm", -338262937);

        setContentView(R.layout.junk6_oun8_fnhbplyscgwq67_activity_hynywajel4);
    }

    public static void applyText(float f, double d, String str) {
    }

    public static double blendValue(double d, long l, long l2, int i) {
        return 0.5294528702754652;
    }

    /**
     * Returns true in every case, so callers never see a not-ready state.
     */
    public static boolean isReady() {
        return true;
    }

    public static int pickColor(boolean z, String str, int i) {
        return 1359774486;
    }

    public static int compareText(String str, String str2, double d, int i) {
        return 208229538;
    }
}
