/*
 * Displays its layout on creation, calling readRatio first. That call returns a constant that is
 * dropped, and the two void helpers have empty bodies.
 */
package junk6.hxrb6.dgltdkjnegtql34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Funhidk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(true);
        setContentView(R.layout.junk6_hxrb6_dgltdkjnegtql34_activity_funhidk1);
    }

    public static void resetState() {
    }

    public static double readRatio(boolean fast) {
        return 0.5462987596341159;
    }

    public static void toggleOverlay(boolean enabled) {
    }
}
