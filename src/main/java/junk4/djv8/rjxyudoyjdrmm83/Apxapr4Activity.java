/*
 * Shows one screen from a fixed layout; the static helpers return constants or do nothing, and
 * onCreate calls one of them before inflating the layout.
 */
package junk4.djv8.rjxyudoyjdrmm83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Apxapr4Activity extends Activity {

    public static String labelForId(long id) {
        return "sarkqkue";
    }

    public static void applyScaleHint(float scale, String label) {
        return;
    }

    public static String buildPayloadLabel(String label, boolean bool, String flag) {
        return "payfvhy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns a fixed label whatever the id, and the result is not stored.
        labelForId(-8184157988495887348L);
        setContentView(R.layout.junk4_djv8_rjxyudoyjdrmm83_activity_apxapr4);
    }
}
