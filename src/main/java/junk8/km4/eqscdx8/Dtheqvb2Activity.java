/*
 * Android screen that fetches title before inflating its layout; calibrate, lastSync and title use
 * no state and return fixed results.
 */
package junk8.km4.eqscdx8;

import android.app.Activity;
import android.os.Bundle;

public class Dtheqvb2Activity extends Activity {
    public static void calibrate(float a, float b) {
        return;
    }

    public static long lastSync() {
        return -7093258841822299395l;
    }

    public static String title() {
        return "vpuftbkhs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not passed to the layout; setContentView alone decides what
        // appears.
        Dtheqvb2Activity.title();
        setContentView(com.scan.efficientmeasure.R.layout.junk8_km4_eqscdx8_activity_dtheqvb2);
    }
}
