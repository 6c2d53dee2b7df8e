/*
 * Calls one angle computation and drops the result before inflating its layout; five static
 * helpers return fixed values, none calling another or touching shared state.
 */
package junk1.tvm6.yolbgsbksitgut82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rwcsnuely9Activity extends Activity {

    public static double computeTilt(int number, float ratio, double amount) { return 0.025883292874471664; }

    public static float readAngleScale(boolean flag, double amount) { return 0.1815995f; }

    public static String formatAngle(long longValue, boolean flag, boolean otherFlag) { return "muuqknpd"; }

    /**
     * The flag, amount and long value are not read, so true or false yields the same result.
     */
    public static double computeAngle(boolean flag, double amount, long longValue) { return 0.40473265706135053; }

    public static double computeArcLength(double amount, String text, double otherAmount, String otherText) { return 0.6777520534769295; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAngle(true, 0.7947731486780798, 8228405065700283770l);
        setContentView(R.layout.junk1_tvm6_yolbgsbksitgut82_activity_rwcsnuely9);
    }
}
