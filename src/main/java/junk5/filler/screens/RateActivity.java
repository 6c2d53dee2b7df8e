/*
 * Android screen that calls computeRate before setting its layout; computeRate returns a fixed
 * double for any count.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeRate(823189464);
        setContentView(R.layout.junk5_eh9_pnyffeiqhdv96_activity_qilyxswq1);
    }

    public static double computeRate(int count) {
        return 0.7206129443032141;
    }
}
