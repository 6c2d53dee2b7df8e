/*
 * Calls a static ratio helper with a fixed string and numbers, then inflates the layout. All four
 * static helpers return constants, two floats and two strings, and none reads its parameters or
 * any field.
 */
package junk1.yd6.kvnka59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nmlwkkk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; the call precedes setContentView and needs no view.
        computePreviewRatio("xqa", 0.02025634F, 0.3191852184273518);
        setContentView(R.layout.junk1_yd6_kvnka59_activity_nmlwkkk7);
    }

    /**
     * Same float for every count, value, enabled flag and name.
     */
    public static float computePreviewScale(int count, float value, boolean enabled, String name) {
        return 0.32946175F;
    }

    /**
     * Returns one fixed string whatever code, num or total is.
     */
    public static String formatPreviewText(double code, float num, int total) {
        return "esxbtxs";
    }

    /**
     * Returns a fixed string; a zero count or ratio changes nothing.
     */
    public static String formatPreviewLabel(float label, double ratio, int count) {
        return "vhwmr";
    }

    /**
     * Constant result; a null code would not be dereferenced.
     */
    public static float computePreviewRatio(String code, float ratio, double scale) {
        return 0.08641505F;
    }
}
