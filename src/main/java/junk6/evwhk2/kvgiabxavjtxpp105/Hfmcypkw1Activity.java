/*
 * An Activity that calls volumeFactor before setting its layout; both static methods return
 * constants and share no state.
 */
package junk6.evwhk2.kvgiabxavjtxpp105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hfmcypkw1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        volumeFactor();
        setContentView(R.layout.junk6_evwhk2_kvgiabxavjtxpp105_activity_hfmcypkw1);
    }

    public static float volumeBias() {
        float bias = 0.8536695F;
        return bias;
    }

    /**
     * Returns the same double each call, so repeated calls are interchangeable.
     */
    public static double volumeFactor() {
        double factor = 0.024772117013335704;
        return factor;
    }
}
