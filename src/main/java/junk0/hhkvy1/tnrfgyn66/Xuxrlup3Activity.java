/*
 * Shows one screen from a layout resource; onCreate first passes a long to applyDelay, which has
 * an empty body, so no waiting happens before the layout is set.
 */
package junk0.hhkvy1.tnrfgyn66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xuxrlup3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(152847971439090970L);
        setContentView(R.layout.junk0_hhkvy1_tnrfgyn66_activity_xuxrlup3);
    }

    public static String formatHeader(String text, float ratio, double value) {
        String result = "ruvvha";
        return result;
    }

    /**
     * Returns a fixed long; value is not read.
     */
    public static long readDeadline(double value) {
        long result = -4367557348123518274L;
        return result;
    }

    public static void applyDelay(long delay) {
    }
}
