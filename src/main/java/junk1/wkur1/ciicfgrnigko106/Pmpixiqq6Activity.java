/*
 * Inflates its layout on creation and calls nothing else. Its two static helpers return constant
 * values regardless of their arguments.
 */
package junk1.wkur1.ciicfgrnigko106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pmpixiqq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wkur1_ciicfgrnigko106_activity_pmpixiqq6);
    }

    /**
     * The result is the same float for any width, height or seed, so it does not scale with size.
     */
    public static float computeMargin(float width, float height, long seedFactor) {
        return 0.19060868F;
    }

    /**
     * Returns one fixed string; value, prefixText and index are not read, so a null prefix causes
     * no exception.
     */
    public static String formatLabel(double value, String prefixText, int index) {
        return "hrsihojhux";
    }
}
