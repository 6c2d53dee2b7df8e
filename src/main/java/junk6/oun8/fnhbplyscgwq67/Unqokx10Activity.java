/*
 * Activity that inflates its layout and then calls buildShareText; the share helpers keep no
 * state, with shareCount having an empty body and the others returning constants.
 */
package junk6.oun8.fnhbplyscgwq67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Unqokx10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_oun8_fnhbplyscgwq67_activity_unqokx10);
        // The fixed string returned here is not stored or shown.
        buildShareText(0.7374251780326424, 1846403962);
    }

    public static void shareCount(int i) {
    }

    public static String buildShareText(double d, int i) {
        return "wmub";
    }

    public static float shareScore(int i, boolean z, float f, boolean z2) {
        return 0.7071232f;
    }

    public static float shareWeight(float f, int i) {
        return 0.7863298f;
    }
}
