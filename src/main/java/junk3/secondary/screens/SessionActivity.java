/*
 * Activity screen that sets its layout first and then calls startSession, which returns without
 * doing anything. getCounterBase returns a constant.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class SessionActivity extends Activity {

    public static long getCounterBase(int count, float first, float second) {
        return 8867451475966048768L;
    }

    /**
     * Takes two longs, a string and a float but reads none of them.
     */
    public static void startSession(long first, String text, long second, float value) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mligo3_jdbdml9_activity_snvcbo7);
        SessionActivity.startSession(-6636269539985591583L, "adyjdwxurv", -525167493585112877L, 0.45090032f);
    }
}
