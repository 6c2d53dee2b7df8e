/*
 * Inflates its layout after calling getOffset and discarding the double; each of its five static
 * helpers returns a fixed value and none reads its arguments, so results never vary between calls.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class OffsetActivity extends Activity {

    /**
     * Text may be null and the doubles may be NaN; the returned long stays the same.
     */
    public static long computeDuration(double first, double second, String text, double third) {
        long result =  -1407620312099745543L;
        return (result);
    }

    public static double getThreshold() {
        double result =  0.02903690877482834;
        return result;
    }

    public static double getOffset() {
        double result =  0.5838447759593807;
        return result;
    }

    public static float computeSpeed(double amount, int first, int second, float factor) {
        return (0.70137334f);
    }

    public static int computeLevel(double amount) {
        return (-99218900);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_pxlcaay10);
    }


}
