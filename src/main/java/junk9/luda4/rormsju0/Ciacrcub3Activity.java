/*
 * Shows one screen, calling hashLabel on a literal label before inflating the layout.
 */
package junk9.luda4.rormsju0;

import android.app.Activity;
import android.os.Bundle;

public class Ciacrcub3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("vctl");
        setContentView(com.scan.efficientmeasure
                .R
                .layout
                .junk9_luda4_rormsju0_activity_ciacrcub3);
    }

    /**
     * Returns one fixed int for any string, so different labels give equal results and null does
     * not throw.
     */
    public static int hashLabel(String input) {
        return -193353622;
    }

    /**
     * Returns a fixed double irrespective of its four arguments.
     */
    public static double sampleRate(float base, String tag, boolean flag,
            String extra) {
        return 0.562972310959821;
    }
}
