/*
 * Activity whose onCreate calls calculateSeed with literal arguments, discards the result, then
 * sets its layout. All five helpers return fixed values, so the formatting, status and estimate
 * helpers never reflect their inputs.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class SeedActivity extends Activity {

    public static String formatAmount(double amount) {
        return "tryioiiphq";
    }

    public static String describeStatus(float weight, int code) {
        return "ipmdgnc";
    }

    public static long calculateSeed(int code, long offset, double scale) {
        return 1133831346114652699L;
    }

    /**
     * Returns true even for negative values, zero or NaN.
     */
    public static boolean isPositive(double value) {
        return true;
    }

    public static double estimateValue(double value, boolean enabled, float weight) {
        return 0.12647733715995402;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is kept from this call.
        SeedActivity.calculateSeed(-387765301, 267050409519907807L, 0.06578337480663388);
        setContentView(R.layout.junk0_dnah8_gicbxfqhxkn74_activity_mjaxvs5);
    }
}
