/*
 * Activity screen that calls getMaxValue in onCreate and then inflates its layout. notifyListeners
 * returns at once, and the min and max getters return fixed doubles.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class MaxValueActivity extends Activity {

    public static void notifyListeners(boolean first, boolean second, double value, boolean third) {
        return;
    }

    public static double getMinValue() {
        return 0.17086161679881673;
    }

    /**
     * The fixed maximum is larger than the value getMinValue returns.
     */
    public static double getMaxValue() {
        return 0.922868021018567;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaxValueActivity.getMaxValue();
        setContentView(R.layout.junk3_mligo3_jdbdml9_activity_bhceu0);
    }
}
