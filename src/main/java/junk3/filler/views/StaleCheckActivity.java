/*
 * onCreate calls isStale with a fixed stamp and scale, ignores the answer, then inflates its
 * layout. emitEvent is a static method with an empty body.
 */
package junk3.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class StaleCheckActivity extends Activity {

    /**
     * Reports false for every stamp and scale, so nothing is ever treated as stale by this check.
     */
    public static boolean isStale(long stamp, double scale) {
        return false;
    }

    public static void emitEvent(String name, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStale(2707806202688990558L, 0.21917920672890145d);
        setContentView(R.layout.junk3_tc3_rvdxlf7_activity_myioqg3);
    }

}
