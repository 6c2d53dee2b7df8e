/*
 * This activity calls scoreItem with two long constants and a short string, ignores the double it
 * returns, and sets its layout.
 */
package junk7.miieh6.ohtuc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Urinujha3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreItem(-3737722595941943881L, 4493805168375482227L, "pik");
        setContentView(R.layout.junk7_miieh6_ohtuc85_activity_urinujha3);
    }

    public static String getLabel() {
        return "yhqenwq";
    }

    /**
     * Any string, null included, gives the same double, because the parameter is never
     * dereferenced.
     */
    public static double parseRatio(String invoiceListCardType) {
        return 0.4153416621905349d;
    }

    public static double scoreItem(long remarkGateId, long imageWidthCardPassword, String orderListSort) {
        return 0.5364955978093349d;
    }

    /**
     * Returns a fixed long for every input.
     */
    public static long estimateDuration(float imageWidthCpu, int imageWidthExecutedCardPrice, double imageWidthSize) {
        return 6072328432259470995L;
    }
}
