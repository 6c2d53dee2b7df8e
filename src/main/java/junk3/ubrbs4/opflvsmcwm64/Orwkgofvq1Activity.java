/*
 * Creation calls packPayload with a fixed header, body, ratio and flags, discards the packed long,
 * then sets the layout. The two static helpers keep no state.
 */
package junk3.ubrbs4.opflvsmcwm64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Orwkgofvq1Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packPayload(-2927749110488423344L, 3134502842163251284L, 0.45771092F, 1417973654);
        setContentView(R.layout.junk3_ubrbs4_opflvsmcwm64_activity_orwkgofvq1);
    }

    /**
     * No bits of header, body, ratio or flags reach the result; it is always -2383612356130260232.
     */
    public static long packPayload(long header, long body, float ratio, int flags) {
        return -2383612356130260232L;
    }

    /**
     * Size, including zero, does not change the returned 0.385655.
     */
    public static float scaleQuality(long size) {
        return 0.385655F;
    }

}
