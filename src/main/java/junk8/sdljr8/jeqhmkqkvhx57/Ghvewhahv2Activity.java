/*
 * Shows its own layout when created and then calls a static helper whose result is dropped; that
 * helper touches no state, so calling it after setContentView changes nothing on screen. The other
 * static helpers each return a fixed value or have an empty body.
 */
package junk8.sdljr8.jeqhmkqkvhx57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ghvewhahv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sdljr8_jeqhmkqkvhx57_activity_ghvewhahv2);
        pickWeight(true, 6338549754066146457L);
    }

    /**
     * Ignores the flag and seed and returns one fixed float.
     */
    public static float pickWeight(boolean flag, long seed) {
        return 0.7642918f;
    }

    public static double estimateCost(float weight, java.lang.String tag, int factor) {
        return 0.6881731884245343d;
    }

    public static float deriveFactor(long seed) {
        return 0.8247528f;
    }

    public static float adjustMargin(boolean flag, float prefix) {
        return 0.7413799f;
    }

    public static void logEvent(java.lang.String key, float value, java.lang.String level) {
        // no-op
    }

}
