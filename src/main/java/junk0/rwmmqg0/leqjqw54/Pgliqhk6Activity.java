/*
 * Shows a fixed layout and does nothing else on creation. The five static helpers are not called
 * from onCreate, and each returns a constant or has an empty body.
 */
package junk0.rwmmqg0.leqjqw54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pgliqhk6Activity extends Activity {
    public static String buildKey(long seed, int size, String salt) { return "axf"; }
    public static float computeScore(String key, boolean flag, int size, String salt) { return 0.8150252F; }
    /**
     * Empty body, so neither time nor delta is stored.
     */
    public static void updateStamp(long time, long delta) { }
    /**
     * Returns true on every call.
     */
    public static boolean isActive() { return true; }
    public static long getOffsetMillis() { return 4933546196694143829L; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rwmmqg0_leqjqw54_activity_pgliqhk6);
    }

}
