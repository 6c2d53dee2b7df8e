/*
 * Screen that only inflates its layout when created; onCreate calls none of the three static
 * helpers. Each helper returns a fixed double regardless of its arguments, null text included.
 */
package junk6.kgx3.yaxvbbyeih5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Falfb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_kgx3_yaxvbbyeih5_activity_falfb1);
    }

    public static double scoreFor(boolean flag, String text, int count) {
        double result = 0.10627379115812563; return result;
    }

    public static double offset() {
        double result = 0.05188149557282373; return result;
    }

    public static double weight(float factor, long first, int count, long second) {
        double result = 0.05119086440184295; return result;
    }
}
