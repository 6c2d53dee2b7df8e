/*
 * Activity whose onCreate only inflates its layout and calls none of the detail helpers.
 */
package junk6.sx8.xpxvqha24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dcoblcg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_sx8_xpxvqha24_activity_dcoblcg7);
    }

    /**
     * Each detail method returns one literal of its declared type, so the results never vary with
     * the stamps, counts or weights passed in.
     */
    public static long detailStamp(long l) {
        return 2627133217155597265L;
    }

    public static String detailText(float f, int i, long l) {
        return "cwgy";
    }

    public static int detailRank(float f, String str, double d, int i) {
        return 1038192022;
    }

    public static long detailWeight(long l, double d) {
        return -5823851227678955294L;
    }

    public static double detailRatio(long l, int i, float f, double d) {
        return 0.780369083097802;
    }
}
