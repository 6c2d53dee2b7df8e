/*
 * Activity that inflates its layout and afterwards calls getRatio, ignoring the constant float it
 * returns.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class RatioActivity extends Activity {

    public static float getRatio() {
        return 0.14667195F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_clm4_svxsekndikn63_activity_jxopxjdk2);
        // The result is dropped, so this call changes nothing.
        RatioActivity.getRatio();
    }
}
