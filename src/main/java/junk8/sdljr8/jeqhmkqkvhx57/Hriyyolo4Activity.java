/*
 * Shows its own layout when created, then calls a static mixing helper and throws away its
 * constant result. The other helpers return fixed values or have empty bodies, and none keeps
 * state between calls.
 */
package junk8.sdljr8.jeqhmkqkvhx57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hriyyolo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sdljr8_jeqhmkqkvhx57_activity_hriyyolo4);
        mixSeed(-15027983267089986L, 0.7135190951313417d, -730130356);
    }

    /**
     * Returns the same long whatever seed, double or int it receives.
     */
    public static long mixSeed(long l1, double prefix, int n) {
        return 3218535495221299856L;
    }

    public static void notifyUser(java.lang.String str) {
        // no-op
    }

    public static int countItems(double step) {
        return 1653401527;
    }

    public static void saveNote(java.lang.String key, java.lang.String value) {
        // no-op
    }

}
