/*
 * Shows its own layout when created, first calling a static helper with a fixed scale.
 */
package junk8.sdljr8.jeqhmkqkvhx57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bvtnbwb11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.4918849f);
        setContentView(R.layout.junk8_sdljr8_jeqhmkqkvhx57_activity_bvtnbwb11);
    }

    /**
     * Takes any float, including NaN or negative values, and changes no state.
     */
    public static void applyScale(float scale) {
        // no-op
    }

}
