/*
 * Inflates one layout, then calls isEnabled, whose constant false result does not alter the
 * screen.
 */
package junk9.jbgtu5.xuuof121;

import android.app.Activity;
import android.os.Bundle;

public class Xifogs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.efficientmeasure.R.layout.junk9_jbgtu5_xuuof121_activity_xifogs4);
        isEnabled();
    }

    public static boolean isEnabled() {
        return false;
    }
}
