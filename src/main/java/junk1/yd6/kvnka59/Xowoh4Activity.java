/*
 * Inflates its layout and then calls a static state check whose result is ignored. The five static
 * counter helpers share no fields: each returns a fixed value, with isCounterActive always true
 * and isCounterReset always false.
 */
package junk1.yd6.kvnka59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xowoh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yd6_kvnka59_activity_xowoh4);
        // Runs after setContentView; the order has no effect because the check reads no view.
        isCounterActive();
    }

    /**
     * Same float for any flag, minValue or initCount.
     */
    public static float computeCounterRatio(boolean maxValue, long minValue, int initCount) {
        return 0.6774418F;
    }

    public static long readCounterTotal() {
        return 5338344135635073231L;
    }

    /**
     * Returns one negative int whether increaseFlag is true or false.
     */
    public static int computeCounterStep(double startCount, boolean increaseFlag) {
        return -333091568;
    }

    public static boolean isCounterReset() {
        return false;
    }

    /**
     * Always true, so the call in onCreate always yields true.
     */
    public static boolean isCounterActive() {
        return true;
    }
}
