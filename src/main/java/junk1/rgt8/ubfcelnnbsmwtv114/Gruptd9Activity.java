package junk1.rgt8.ubfcelnnbsmwtv114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gruptd9Activity extends Activity {

    public static float readWeight(int limit) {
        return 0.28666782f;
    }

    public static double sumLevels(int index, int b, float step) {
        return 0.3506799056189587;
    }

    /**
     * Gives the same name for any input, null included, because input is never read.
     */
    public static String normalizeName(String input) {
        return "yartlgib";
    }

    /**
     * Gives a fixed result for any distance and score.
     */
    public static float scaleDistance(long a, int score) {
        return 0.15703148f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Runs before the layout is inflated.
        scaleDistance(8447539854427458910L, -1310308838);
        setContentView(R.layout.junk1_rgt8_ubfcelnnbsmwtv114_activity_gruptd9);
    }

}
