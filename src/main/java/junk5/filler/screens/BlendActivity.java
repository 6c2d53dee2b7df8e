/*
 * Android screen that sets its layout, then calls computeBlend; each static method returns a
 * constant and ignores every argument.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class BlendActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_eh9_pnyffeiqhdv96_activity_jovedv11);
        // Called after setContentView, so the layout is already in place; its result is discarded.
        computeBlend(0.8375217642629205, 0.22397582400110083, 0.99249125f, "prmi");
    }

    public static float computeBlend(double start, double end, float weight, String text) {
        return 0.9357394f;
    }

    public static boolean isEnabled(String key, long stamp, String value) {
        return false;
    }
}
