/*
 * Activity that sets its layout first and only then calls computeOffset, whose constant result is
 * discarded.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class OffsetActivity extends Activity {

    /**
     * Returns one fixed double; x, y, scale and enabled are not read.
     */
    public static double computeOffset(int x, int y, float scale, boolean enabled) {
        return 0.8263718612852907;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_clm4_svxsekndikn63_activity_jqoiud4);
        OffsetActivity.computeOffset(2030976381, 2030039512, 0.6158494F, true);
    }
}
