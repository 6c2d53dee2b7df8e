/*
 * An Activity that calls clearLength, which does nothing, before setting its layout; its two other
 * static methods return fixed numbers.
 */
package junk6.evwhk2.kvgiabxavjtxpp105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dchnojqlg5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        clearLength();
        setContentView(R.layout.junk6_evwhk2_kvgiabxavjtxpp105_activity_dchnojqlg5);
    }

    public static float unitWeight() {
        float weight = 0.24695712F;
        return weight;
    }

    /**
     * Returns the same double for any pixels value; the float is not converted or scaled.
     */
    public static double lengthFactor(float pixels) {
        double factor = 0.2816341582084675;
        return factor;
    }

    public static void clearLength() {
    }
}
