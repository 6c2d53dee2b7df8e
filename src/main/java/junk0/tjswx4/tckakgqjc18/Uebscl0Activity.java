/*
 * Shows a fixed layout on creation, then calls the path builder. The four helpers return constants
 * or have empty bodies, and they share no state.
 */
package junk0.tjswx4.tckakgqjc18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uebscl0Activity extends Activity {
    public static String buildPath(double base, long offset, int scale, double duration) { return "nec"; }
    public static float computeFactor(long amount, int weight) { return 0.2977093F; }
    /**
     * Returns the same negative value for any flag, base and weight.
     */
    public static long getWindowMillis(boolean flag, double base, float weight) { return -996805925731135447L; }
    public static void adjustOffset(float delta, float factor) { }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tjswx4_tckakgqjc18_activity_uebscl0);
        // This runs after the layout is set. Its string result is not kept, so it does not change
        // the screen.
        buildPath(0.7490638537511441D, -7043441417924430128L, 493749491, 0.5130533986866085D);
    }

}
