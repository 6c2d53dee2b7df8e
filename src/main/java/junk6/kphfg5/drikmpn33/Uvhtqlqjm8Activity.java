/*
 * Shows one screen from its layout resource; trackPurchase has an empty body, and computeDiscount
 * returns the same float for any amount and id.
 */
package junk6.kphfg5.drikmpn33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uvhtqlqjm8Activity extends Activity {

    public static void trackPurchase(long id, int count, double amount) {
    }

    public static float computeDiscount(double amount, long id) {
        float discount;
        discount = 0.988498f;
        return discount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDiscount reads and writes no fields, so this call leaves the activity unchanged.
        computeDiscount(0.4687443643988549,-3846522562690972659L);
        setContentView(R.layout.junk6_kphfg5_drikmpn33_activity_uvhtqlqjm8);
    }
}
