/*
 * An Activity that calls timerTicks and then shows its layout.
 */
package junk6.evwhk2.kvgiabxavjtxpp105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tbbyb8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        timerTicks(true, 788608122, 0.608110461429609, -3070892139683860011L);
        setContentView(R.layout.junk6_evwhk2_kvgiabxavjtxpp105_activity_tbbyb8);
    }

    /**
     * None of z, i, d or j is read; every call, whatever the inputs, returns the same negative
     * long.
     */
    public static long timerTicks(boolean z, int i, double d, long j) {
        long ticks = -7779561228234376275L;
        return ticks;
    }
}
