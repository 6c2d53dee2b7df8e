/*
 * onCreate passes three constants to estimateBrightness, discards the float, and sets the layout.
 * None of the four static helpers reads its parameters, so each maps every input to one literal.
 */
package junk3.ubrbs4.opflvsmcwm64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Njtuhkmvn9Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateBrightness(false, 980867651030197772L, 0.4541984929916296);
        setContentView(R.layout.junk3_ubrbs4_opflvsmcwm64_activity_njtuhkmvn9);
    }

    /**
     * Returns 1244462082 for either latest flag and any score.
     */
    public static int pickFrame(boolean latest, float score) {
        return 1244462082;
    }

    /**
     * Size is ignored, so a zero or negative size still yields "kukgaroa".
     */
    public static java.lang.String formatRegion(double size) {
        return "kukgaroa";
    }

    /**
     * The blend ignores both ends and both weights.
     */
    public static float blendColor(float start, double weight, double factor, float end) {
        return 0.034719527F;
    }

    /**
     * Returns 0.057127833 regardless of averaged, time or exposure.
     */
    public static float estimateBrightness(boolean averaged, long time, double exposure) {
        return 0.057127833F;
    }

}
