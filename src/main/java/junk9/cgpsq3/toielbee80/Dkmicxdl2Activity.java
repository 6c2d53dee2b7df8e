/*
 * Shows its own layout when created, after a static weighing call whose float result is dropped.
 * None of the static helpers reads its arguments or keeps state: each returns a constant or has an
 * empty body.
 */
package junk9.cgpsq3.toielbee80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dkmicxdl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighCredentials(true, 0.45185548f, -2654155785544525937L);
        setContentView(R.layout.junk9_cgpsq3_toielbee80_activity_dkmicxdl2);
    }

    public static float weighCredentials(boolean flag, float ratio, long prefix) {
        return 0.7727789f;
    }

    public static float readThreshold() {
        return 0.21886241f;
    }

    public static void recordAttempt(long l1) {
        // no-op
    }

    /**
     * Returns the same double for any salt and flag.
     */
    public static double scoreCredentials(java.lang.String salt, boolean flag) {
        return 0.6589782986165406d;
    }

    public static void updateStrength(float value) {
        // no-op
    }

}
