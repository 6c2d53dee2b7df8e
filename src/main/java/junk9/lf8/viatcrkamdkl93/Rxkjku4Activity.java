/*
 * Calls logEvent before inflating the one layout the screen shows.
 */
package junk9.lf8.viatcrkamdkl93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rxkjku4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("fegs", -1898306540, false, -6918243673428434738L);

        setContentView(R.layout.junk9_lf8_viatcrkamdkl93_activity_rxkjku4);
    }

    /**
     * Empty body: nothing is recorded, so tag, code, flag and ts have no effect and a null tag is
     * accepted.
     */
    public static void logEvent(String tag, int code, boolean flag, long ts) {
    }
}
