/*
 * Activity that inflates its layout and then calls refreshCache, which returns immediately;
 * queryCapacity returns one fixed int.
 */
package junk4.hmshpy1.fyfiimu56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cqtyv3Activity extends Activity {

    public static int queryCapacity() {
        return 58744468;
    }

    public static void refreshCache() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hmshpy1_fyfiimu56_activity_cqtyv3);
        // Runs after setContentView, though as a method that returns at once its position changes
        // nothing.
        refreshCache();
    }
}
