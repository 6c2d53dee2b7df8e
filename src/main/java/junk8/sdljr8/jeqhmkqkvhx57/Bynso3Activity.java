/*
 * Shows its own layout when created; the only other work is a call to a static helper whose body
 * is empty, so the arguments passed there have no effect.
 */
package junk8.sdljr8.jeqhmkqkvhx57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bynso3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBanner(0.39790517f, "mrf", 1153607272);
        setContentView(R.layout.junk8_sdljr8_jeqhmkqkvhx57_activity_bynso3);
    }

    public static float computeRatio() {
        return 0.45050567f;
    }

    /**
     * Ignores all three arguments and returns one fixed double.
     */
    public static double computeDelay(boolean b, float x, int n) {
        return 0.7037346877601925d;
    }

    public static void showBanner(float alpha, java.lang.String str, int n) {
        // no-op
    }

}
