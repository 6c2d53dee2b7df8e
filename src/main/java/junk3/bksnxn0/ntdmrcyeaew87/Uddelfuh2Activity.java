/*
 * Sets up one screen: onCreate builds a double, a float and a string, hands them to isMatch, then
 * inflates the layout. The static helpers return constants or, for applyDelay, do nothing, so none
 * of them delays or alters the screen.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uddelfuh2Activity extends Activity {
    public static  double levelOf(int count, String label, float multiplier) {
        return 0.8345128957231941;
    }

    public static  boolean isActive() {
        return true;
    }

    /**
     * Has an empty body, so no delay happens whatever condition, count and seed are.
     */
    public static  void applyDelay(boolean condition, int count, double seed) {
    }

    /**
     * Returns true for every input, so any a, b and label count as a match.
     */
    public static  boolean isMatch(double a, float b, String label) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double input = 0.5142993462695516;
        float multiplier = 0.7022942F;
        String label = "qkdivam";

        isMatch(input, multiplier, label);

        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_uddelfuh2);
    }
}
