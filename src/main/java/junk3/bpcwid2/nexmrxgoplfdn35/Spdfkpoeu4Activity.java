/*
 * Displays one layout, then calls logEvent with fixed numbers and a tag. logEvent has an empty
 * body, so nothing is written or recorded.
 */
package junk3.bpcwid2.nexmrxgoplfdn35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Spdfkpoeu4Activity extends Activity {
    /**
     * Has an empty body, so no output results from any offset, tag, primary or latency value.
     */
    public static  void logEvent(int offset, String tag, int primary, int latency) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bpcwid2_nexmrxgoplfdn35_activity_spdfkpoeu4);
        logEvent(992119694, "nsj", -932246306, -661639253);
    }
}
