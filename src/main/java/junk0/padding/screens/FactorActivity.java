/*
 * Activity that inflates its layout and then calls computeFactor, whose fixed double result is
 * thrown away.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FactorActivity extends Activity {

    /**
     * Returns the same value whether enabled is true or false.
     */
    public static double computeFactor(boolean enabled) {
        return 0.46976327149577923;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dnah8_gicbxfqhxkn74_activity_rgrfwnyur6);
        FactorActivity.computeFactor(true);
    }
}
