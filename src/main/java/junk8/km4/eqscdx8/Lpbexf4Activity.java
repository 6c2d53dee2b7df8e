/*
 * Android screen that reads opacity and then shows its layout; opacity and cacheKey are stateless
 * and return constants.
 */
package junk8.km4.eqscdx8;

import android.app.Activity;
import android.os.Bundle;

public class Lpbexf4Activity extends Activity {
    /**
     * All four arguments are ignored, so different inputs give the same key.
     */
    public static long cacheKey(boolean a, float b, boolean c, long d) {
        return -7332355707117313171l;
    }

    public static float opacity() {
        return 0.7461454f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lpbexf4Activity.opacity();
        setContentView(com.scan.efficientmeasure.R.layout.junk8_km4_eqscdx8_activity_lpbexf4);
    }
}
