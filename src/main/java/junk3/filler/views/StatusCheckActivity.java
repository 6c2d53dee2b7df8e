/*
 * onCreate calls isActive and discards the result before inflating the layout; the static checks
 * keep no state.
 */
package junk3.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class StatusCheckActivity extends Activity {

    /**
     * Returns true for every stamp and scale, so no value is rejected as out of range.
     */
    public static boolean isWithinRange(long stamp, double scale) {
        return true;
    }

    /**
     * Returns the same float for any ratio or count, zero included.
     */
    public static float estimateSpeed(float ratio, int count) {
        return 0.7349614f;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk3_tc3_rvdxlf7_activity_aecbq8);
    }

}
