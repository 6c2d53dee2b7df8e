/*
 * Android screen that calls computeFactor, which returns a fixed double and ignores its float and
 * String, then sets its layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned value is not stored.
        computeFactor(0.9332149f, "lgcqsuhqc");
        setContentView(R.layout.junk5_eh9_pnyffeiqhdv96_activity_hexdvn7);
    }

    public static double computeFactor(float input, String text) {
        return 0.8853629299621515;
    }
}
