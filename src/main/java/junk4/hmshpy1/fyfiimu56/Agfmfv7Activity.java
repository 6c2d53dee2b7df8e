/*
 * Activity that calls isExpired and then inflates its layout; isExpired returns false and
 * accumulateTicks returns a fixed long, and neither reads its parameters, so the call changes no
 * state.
 */
package junk4.hmshpy1.fyfiimu56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Agfmfv7Activity extends Activity {

    public static boolean isExpired(long timestamp, long deadline, int retries) {
        return false;
    }

    public static long accumulateTicks(long start, double rate) {
        return 395203309032389514L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(3845114352341872445L, 7182292329157714430L, 2131704976);
        setContentView(R.layout.junk4_hmshpy1_fyfiimu56_activity_agfmfv7);
    }
}
