/*
 * Shows one screen from its layout resource and offers four static helpers that return fixed
 * numbers; rateOrder, sumOrderAmount and applyMarkup assign a literal to a local and return it.
 */
package junk6.mxtv7.efnjdqnkqlhy65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jgfqqd4Activity extends Activity {

    public static float rateOrder(int count) {
        float rate;
        rate = 0.82814074f;
        return rate;
    }

    public static long sumOrderAmount(double value, boolean flag, int count) {
        long amount;
        amount = 7052498878382769926L;
        return amount;
    }

    public static float applyMarkup(float price, boolean flag, int count, long id) {
        float markup;
        markup = 0.89279217f;
        return markup;
    }

    public static double baseRate() {
        return 0.5583393383014397;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count and large id enter no calculation, so no overflow or range check
        // applies.
        applyMarkup(0.2155847f,true,-1757048769,7787563661649106853L);
        setContentView(R.layout.junk6_mxtv7_efnjdqnkqlhy65_activity_jgfqqd4);
    }
}
