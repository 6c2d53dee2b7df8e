/*
 * Shows one screen from its layout resource; logAttempt has an empty body, while labelFor and
 * createSessionId return fixed strings.
 */
package junk6.kphfg5.drikmpn33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Semenmnc4Activity extends Activity {

    public static void logAttempt(String text) {
    }

    public static String labelFor(float value) {
        String label;
        label = "ipognoiuaf";
        return label;
    }

    public static String createSessionId(long seed) {
        return "xrqjdw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createSessionId returns the same string for every seed, so this call yields no distinct
        // id.
        createSessionId(2436164664248432995L);
        setContentView(R.layout.junk6_kphfg5_drikmpn33_activity_semenmnc4);
    }
}
