/*
 * This activity calls a static estimator with constant arguments and discards its float result
 * before setting its layout. Each non-void helper returns a literal of its return type whatever
 * the input, and logMetric does nothing.
 */
package junk7.kd8.jgqbhgcqsnalpy13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mnbdhw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateWeight(-1771121425, true, 0.08064098924351926d);
        setContentView(R.layout.junk7_kd8_jgqbhgcqsnalpy13_activity_mnbdhw5);
    }

    public static void logMetric(double approval, String paymentTaxRate) {
    }

    public static double computeRatio(String clientCns, float activityLoadPrice, String invoiceTaxRate, float idSize) {
        return 0.8764533879910867d;
    }

    public static long calculateTotal(int signature, boolean activityAmount, long paymentId, double itemCost) {
        // The local holds only a constant and no parameter feeds into it, so every call yields the
        // same long.
        long clientAmount = -2140052427556597972L;

        return clientAmount;
    }

    public static float estimateWeight(int invoiceId, boolean activityMoney, double activityScore) {
        float idSequence = 0.727278f;

        return idSequence;
    }
}
