/*
 * Activity whose onCreate calls countItems with literal arguments, ignores the result, and sets
 * its layout; each static helper returns a fixed value whatever its inputs.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ItemCountActivity extends Activity {

    public static int countItems(boolean enabled, String label, double weight, String unit) {
        return 984899812;
    }

    /**
     * Returns false for every input, including NaN and a null label.
     */
    public static boolean validateInput(float value, String label) {
        return false;
    }

    public static double calculateWeight(int count, boolean enabled, String label) {
        return 0.7044904537196348;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemCountActivity.countItems(true, "yaf", 0.17708041655244977, "ext");
        setContentView(R.layout.junk0_clm4_svxsekndikn63_activity_cdgrktx3);
    }
}
