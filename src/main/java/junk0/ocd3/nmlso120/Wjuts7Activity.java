/*
 * Shows one screen from a layout resource, then calls readStartTime after setContentView and drops
 * the long it returns.
 */
package junk0.ocd3.nmlso120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wjuts7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ocd3_nmlso120_activity_wjuts7);
        readStartTime();
    }

    public static float readGain(double value, String text, float ratio, long timestamp) {
        float result = 0.7868339f;
        return result;
    }

    /**
     * Returns a fixed negative long, not a clock reading.
     */
    public static long readStartTime() {
        long result = -2875034705718908144L;
        return result;
    }

    /**
     * Empty body; there is no state here to reset.
     */
    public static void resetState() {
    }

    public static void notifyChange(double value, int count) {
    }

}
