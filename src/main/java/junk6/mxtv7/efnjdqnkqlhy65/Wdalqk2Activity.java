/*
 * Shows one screen from its layout resource after calling currentZoom, which returns a fixed float
 * and reads no state.
 */
package junk6.mxtv7.efnjdqnkqlhy65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wdalqk2Activity extends Activity {

    public static float currentZoom() {
        return 0.5758559f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentZoom();
        setContentView(R.layout.junk6_mxtv7_efnjdqnkqlhy65_activity_wdalqk2);
    }
}
