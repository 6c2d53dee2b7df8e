/*
 * onCreate converts a fixed scale with convertToTicks, discards the result, then inflates its
 * layout; no state is kept.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class TicksActivity extends Activity {

    /**
     * Returns the same negative long for every scale, including zero and NaN.
     */
    public static long convertToTicks(double scale) {
        return -3610078573575885926L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertToTicks(0.014426921618328259d);
        setContentView(R.layout.junk3_qp5_xfcdhcmibhtscb91_activity_pvksela2);
    }

}
