/*
 * Shows a fixed layout on creation, after one static weight call. The four helpers keep no state,
 * and each returns a constant or has an empty body.
 */
package junk0.rwmmqg0.leqjqw54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lqoux4Activity extends Activity {
    /**
     * Returns true for any id, offset and ratio.
     */
    public static boolean isValid(long id, long offset, float ratio) { return true; }
    public static void setEnabledFlag(boolean flag) { }
    /**
     * Returns one fixed negative value, and the date argument does not shift it.
     */
    public static long getDeadline(long date, float threshold, String tag) { return -8291443531944759178L; }
    public static float computeWeight(int size, int repeat, float ratio, double base) { return 0.111124754F; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The large int arguments cannot overflow here, because computeWeight does no arithmetic
        // on them.
        computeWeight(1043056774, 653599244, 0.18782324F, 0.08741594855132839D);
        setContentView(R.layout.junk0_rwmmqg0_leqjqw54_activity_lqoux4);
    }

}
