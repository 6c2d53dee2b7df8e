/*
 * Android screen that sets its layout and then calls computeSeed; all four static methods hold no
 * state and return constants, ignoring any arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_eh9_pnyffeiqhdv96_activity_awkbdb10);
        // Runs after the layout is inflated; the returned long is discarded.
        computeSeed();
    }

    public static double computeScale() {
        return 0.3149007910349293;
    }

    public static long computeSeed() {
        return 389822815550235143L;
    }

    public static int computeCode(double value, String text, int count) {
        return 2018131316;
    }

    public static float computeWeight(int first, int second) {
        return 0.0753696f;
    }
}
