/*
 * Screen that inflates its layout first and then calls track, which returns without doing
 * anything, so the order has no visible effect.
 */
package junk6.jsitbo7.dtvsw26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kxouovrx10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jsitbo7_dtvsw26_activity_kxouovrx10);
        track("gydy", "lskybbv");
    }

    public static void track(String first, String second) {
    }
}
