package junk1.rgt8.ubfcelnnbsmwtv114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Himbuwshj4Activity extends Activity {

    /**
     * Gives a fixed result regardless of factor or flag.
     */
    public static long readDelay(double factor, boolean c) {
        return -6986501247627779909L;
    }

    public static float computeSpeed(float limit, int a) {
        return 0.35380483f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk1_rgt8_ubfcelnnbsmwtv114_activity_himbuwshj4);
        // Unlike the screens that call a helper first, this runs after setContentView, once the
        // layout is inflated.
        computeSpeed(0.6285417f, 534211275);
    }

}
