/*
 * Shows a fixed layout on creation, then calls one static query. The helpers share no state, and
 * each returns a constant or has an empty body.
 */
package junk0.rwmmqg0.leqjqw54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wpifqans3Activity extends Activity {
    /**
     * Returns false on every call. onCreate calls it after setContentView, so the layout is shown
     * whatever it returns.
     */
    public static boolean hasPendingUpdate() { return false; }
    public static void notifyChange(boolean flag, int count) { }
    public static long getCreatedAt() { return 8442698057693236321L; }
    public static int getRetryCount() { return -662143534; }
    public static float getRatio() { return 0.7297112F; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rwmmqg0_leqjqw54_activity_wpifqans3);
        hasPendingUpdate();
    }

}
