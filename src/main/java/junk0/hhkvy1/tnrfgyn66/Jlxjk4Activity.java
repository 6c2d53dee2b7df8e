/*
 * Shows one screen from a layout resource; onCreate calls countItems first and drops its result.
 */
package junk0.hhkvy1.tnrfgyn66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jlxjk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(false, "rsg", "qsnvhlssb");
        setContentView(R.layout.junk0_hhkvy1_tnrfgyn66_activity_jlxjk4);
    }

    /**
     * Returns one fixed int; the flag and both strings are ignored, so null strings cause no
     * error.
     */
    public static int countItems(boolean enabled, String first, String second) {
        int result = 1465969927;
        return result;
    }

}
