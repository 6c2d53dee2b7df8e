/*
 * Creation calls startToken with three fixed flags, drops the token and sets the layout. The
 * static helpers return constants and store nothing.
 */
package junk3.ud5.tndxrioeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Emgfie0Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startToken(false, true, true);
        setContentView(R.layout.junk3_ud5_tndxrioeh53_activity_emgfie0);
    }

    /**
     * The three flags do not change the returned token, so every call yields the same value.
     */
    public static long startToken(boolean refresh, boolean persist, boolean validate) {
        return -7886979664932578008L;
    }

    /**
     * Reset and time are ignored, so the seed never changes.
     */
    public static long sessionSeed(float weight, long time, boolean reset, double factor) {
        return 5026388544629848083L;
    }

    /**
     * Returns false for any key, null included.
     */
    public static boolean isFirstRun(java.lang.String key) {
        return false;
    }

}
