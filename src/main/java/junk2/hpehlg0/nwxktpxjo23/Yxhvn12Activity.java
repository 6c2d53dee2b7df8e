/*
 * Shows one layout; onCreate calls rankPair, which returns the same int for any pair of longs,
 * discards that value and then inflates the layout.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yxhvn12Activity extends Activity {
    public static int rankPair(long count, long count1) {
        return -1185583016;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankPair(4328248891032333135L, -4133472158457919505L);
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_yxhvn12);
    }
}
