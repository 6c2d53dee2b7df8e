/*
 * Shows its own layout when created, after a visibility toggle whose body is empty, so that call
 * hides or shows no view.
 */
package junk8.sdljr8.jeqhmkqkvhx57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wvswratjp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleVisibility(true);
        setContentView(R.layout.junk8_sdljr8_jeqhmkqkvhx57_activity_wvswratjp6);
    }

    public static int countRetries(long l1) {
        return 1886216339;
    }

    public static float blendTone(boolean flag, float threshold, java.lang.String key, int n) {
        return 0.65809745f;
    }

    /**
     * Returns one fixed negative int, whatever long, float or key, null included, is passed.
     */
    public static int hashKey(long l1, float diff, java.lang.String key) {
        return -1853896385;
    }

    public static void toggleVisibility(boolean flag) {
        // no-op
    }

}
