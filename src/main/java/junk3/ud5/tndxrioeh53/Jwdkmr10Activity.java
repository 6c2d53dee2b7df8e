/*
 * Creation calls isLogged with a fixed id and level, ignores the boolean, then sets the layout.
 * The static helpers read no arguments and no shared state, so each returns the same literal on
 * every call.
 */
package junk3.ud5.tndxrioeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jwdkmr10Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLogged(-946370134849243710L, 0.3473401F);
        setContentView(R.layout.junk3_ud5_tndxrioeh53_activity_jwdkmr10);
    }

    /**
     * Returns false for any id or level.
     */
    public static boolean isLogged(long id, float level) {
        return false;
    }

    /**
     * Gives the same label whether verbose or not.
     */
    public static java.lang.String logLabel(boolean verbose, int level, float weight, double factor) {
        return "ckmrkuc";
    }

    /**
     * The utc flag, offset and tag do not shift the returned value, and no clock is read.
     */
    public static long logTimestamp(boolean utc, float offset, java.lang.String tag) {
        return -1562703026889012109L;
    }

    /**
     * Returns the constant -9094830567624039328.
     */
    public static long logRetention() {
        return -9094830567624039328L;
    }

}
