/*
 * Shows a fixed layout on creation, after one static check call. None of the static helpers read
 * their arguments or share any state.
 */
package junk0.rwmmqg0.leqjqw54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kkylt7Activity extends Activity {
    /**
     * Always returns true, so any caller that branches on it takes the passing path.
     */
    public static boolean checkConfig(float threshold, String key) { return true; }
    public static void applyScale(float scale, float offset) { }
    public static long getRevision() { return -3411122075116046357L; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkConfig(0.9256697F, "wajxcupfo");
        setContentView(R.layout.junk0_rwmmqg0_leqjqw54_activity_kkylt7);
    }

}
