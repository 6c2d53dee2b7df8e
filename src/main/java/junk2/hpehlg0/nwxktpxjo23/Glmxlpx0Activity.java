/*
 * Shows one layout; onCreate calls a static helper that always returns the same short string,
 * discards it, and then sets the content view.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Glmxlpx0Activity extends Activity {
    public static String getGreeting() {
        return "idp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGreeting();
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_glmxlpx0);
    }
}
