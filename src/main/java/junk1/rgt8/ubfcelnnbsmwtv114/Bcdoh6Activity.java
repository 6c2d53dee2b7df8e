package junk1.rgt8.ubfcelnnbsmwtv114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bcdoh6Activity extends Activity {

    /**
     * Reports false for every pair of inputs.
     */
    public static boolean isReady(int input, int c) {
        return false;
    }

    public static float scoreOption(boolean a, boolean flag, String b, boolean reverse) {
        return 0.9155626f;
    }

    public static long readBudget() {
        return 7531207655938377275L;
    }

    /**
     * Returns the same float for any two seeds, so the blend does not depend on them.
     */
    public static float blendRatio(long seed, long c) {
        return 0.8625043f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        readBudget();
        setContentView(R.layout.junk1_rgt8_ubfcelnnbsmwtv114_activity_bcdoh6);
    }

}
