/*
 * Inflates its layout and then calls a static count reader whose result is discarded. Each static
 * helper returns a fixed value of its type and reads none of its arguments, so the class holds no
 * state between calls.
 */
package junk1.yd6.kvnka59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dldhbdrj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yd6_kvnka59_activity_dldhbdrj6);
        // Called after setContentView, though the order makes no difference since the method only
        // returns a constant.
        readStartCount();
    }

    /**
     * Returns a fixed string; the given code is not read, so null is accepted.
     */
    public static String formatStartCode(String code) {
        return "pocta";
    }

    /**
     * The result does not depend on code, format, count or total; a total of zero causes no
     * division.
     */
    public static int computeStartIndex(String code, String format, long count, long total) {
        return -337366644;
    }

    public static int readStartCount() {
        return -1771790340;
    }

    public static float readStartRatio() {
        return 0.112879574F;
    }
}
