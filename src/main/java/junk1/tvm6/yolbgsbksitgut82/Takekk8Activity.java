/*
 * Inflates a fixed layout, then calls a threshold-level helper and drops its value; the helpers
 * return literals and hold no state.
 */
package junk1.tvm6.yolbgsbksitgut82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Takekk8Activity extends Activity {

    public static long readThresholdLimit() { return 2681343373383469501l; }

    /**
     * True for any text and ratio, so no threshold is compared.
     */
    public static boolean isThresholdExceeded(String text, float ratio) { return true; }

    public static int computeThresholdLevel(boolean flag, float ratio) { return 373509258; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_tvm6_yolbgsbksitgut82_activity_takekk8);
        computeThresholdLevel(false, 0.3686521f);
    }
}
