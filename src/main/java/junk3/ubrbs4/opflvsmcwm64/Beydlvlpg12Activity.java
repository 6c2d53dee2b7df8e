/*
 * Creates the screen by calling readThreshold with fixed bounds, dropping its result, then
 * inflating one layout. Neither static helper reads its arguments or any shared state.
 */
package junk3.ubrbs4.opflvsmcwm64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Beydlvlpg12Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold(0.3829803377445755, 0.7778536670202199, true);
        setContentView(R.layout.junk3_ubrbs4_opflvsmcwm64_activity_beydlvlpg12);
    }

    /**
     * Returns 0.12406188 for any low, high or strict, even when low exceeds high.
     */
    public static float readThreshold(double low, double high, boolean strict) {
        return 0.12406188F;
    }

    /**
     * Ignores start, end and text, so a null text still yields 0.8499272243370906.
     */
    public static double parseOffset(float start, float end, java.lang.String text) {
        return 0.8499272243370906;
    }

}
