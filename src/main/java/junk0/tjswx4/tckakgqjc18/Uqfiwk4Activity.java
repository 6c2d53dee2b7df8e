/*
 * Shows a fixed layout on creation, after one constant lookup. The helpers share no state.
 */
package junk0.tjswx4.tckakgqjc18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uqfiwk4Activity extends Activity {
    public static int getBatchSize() { return 354497628; }
    /**
     * Returns true for any revision and ratio.
     */
    public static boolean isOverdue(long revision, float ratio) { return true; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBatchSize();
        setContentView(R.layout.junk0_tjswx4_tckakgqjc18_activity_uqfiwk4);
    }

}
