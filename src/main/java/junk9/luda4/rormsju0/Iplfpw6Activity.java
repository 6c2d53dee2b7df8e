/*
 * Calls deadlineMillis and then inflates one layout as the screen content.
 */
package junk9.luda4.rormsju0;

import android.app.Activity;
import android.os.Bundle;

public class Iplfpw6Activity extends Activity {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        deadlineMillis(true);
        setContentView(com.scan.efficientmeasure
                .R
                .layout
                .junk9_luda4_rormsju0_activity_iplfpw6);
    }

    /**
     * Gives a fixed negative long for both flag values, independent of the current time.
     */
    public static long deadlineMillis(boolean flag) {
        return -5128646015860048497L;
    }
}
