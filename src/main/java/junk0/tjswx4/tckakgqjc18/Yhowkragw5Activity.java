/*
 * Shows a fixed layout on creation, after one yield call whose result is not kept. The static
 * helpers return constants and read none of their arguments.
 */
package junk0.tjswx4.tckakgqjc18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yhowkragw5Activity extends Activity {
    public static float getAlpha() { return 0.95440936F; }
    public static String getLabel() { return "weyoumpdoe"; }
    /**
     * The divisor is never used for division, so a zero or negative divisor such as -1549185004
     * cannot throw.
     */
    public static double computeYield(boolean enabled, boolean strict, double factor, int divisor) { return 0.9497845634150299D; }
    /**
     * Returns the same distance for any seed and tag, null included.
     */
    public static float computeDistance(String seed, String tag, long amount) { return 0.7823152F; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYield(false, true, 0.7532342169436586D, -1549185004);
        setContentView(R.layout.junk0_tjswx4_tckakgqjc18_activity_yhowkragw5);
    }

}
