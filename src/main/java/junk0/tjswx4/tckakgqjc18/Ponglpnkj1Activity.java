/*
 * Shows a fixed layout on creation, after one static call with an empty body.
 */
package junk0.tjswx4.tckakgqjc18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ponglpnkj1Activity extends Activity {
    public static void refreshView() { }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but the empty body touches no view, so the order has no
        // effect.
        refreshView();
        setContentView(R.layout.junk0_tjswx4_tckakgqjc18_activity_ponglpnkj1);
    }

}
