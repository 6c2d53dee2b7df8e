/*
 * Shows its own layout when created, after a validity check whose answer is discarded. Each static
 * helper returns a constant or has an empty body, so no result depends on the arguments.
 */
package junk8.sdljr8.jeqhmkqkvhx57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lomeck0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("yeq", "ildal", "fsflhcv", 0.47722507f);
        setContentView(R.layout.junk8_sdljr8_jeqhmkqkvhx57_activity_lomeck0);
    }

    /**
     * Always returns false, for any strings, null included, and any float, so no input passes.
     */
    public static boolean isValid(java.lang.String salt, java.lang.String flag, java.lang.String str, float value) {
        return false;
    }

    public static void resetCounter(int n, float x, boolean flag) {
        // no-op
    }

    public static double sumWeights(float threshold, java.lang.String label, int n, float x) {
        return 0.19164063670846876d;
    }

    public static java.lang.String labelText() {
        return "dwvaoaaf";
    }

    public static void sendPing(long l1, boolean flag, long n) {
        // no-op
    }

}
