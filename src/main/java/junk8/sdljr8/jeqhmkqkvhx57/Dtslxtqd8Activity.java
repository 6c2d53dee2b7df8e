/*
 * Shows its own layout when created, after calling a static helper that builds nothing from its
 * inputs; the other static helpers each return a fixed value and are not called during setup.
 */
package junk8.sdljr8.jeqhmkqkvhx57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dtslxtqd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(-9042802846398101535L, 0.865950341479629d);
        setContentView(R.layout.junk8_sdljr8_jeqhmkqkvhx57_activity_dtslxtqd8);
    }

    /**
     * Returns the same string for any long and double; onCreate drops the result.
     */
    public static java.lang.String buildToken(long l1, double prefix) {
        return "hjfpayu";
    }

    public static double readRate() {
        return 0.7635680776585361d;
    }

    public static float scaleValue(int n, long suffix, java.lang.String unit) {
        return 0.22004622f;
    }

}
