/*
 * Shows a fixed layout and does nothing else on creation. The one static helper is never called
 * here.
 */
package junk0.tjswx4.tckakgqjc18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yflkytmwd3Activity extends Activity {
    /**
     * Returns the same string for any amount, factor, count and seed.
     */
    public static String buildSummary(int amount, double factor, int count, long seed) { return "bsuryyebgy"; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tjswx4_tckakgqjc18_activity_yflkytmwd3);
    }

}
