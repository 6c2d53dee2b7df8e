/*
 * Android screen that sets its layout and then calls computeCount; both static methods return a
 * fixed int whatever they are given.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_eh9_pnyffeiqhdv96_activity_pkksgf8);
        // The result is discarded, so this call has no visible effect.
        computeCount(0.12563044f, 7429142938327780529L, "rbxsqxavx");
    }

    public static int computeIndex(double value, String text) {
        return 992960076;
    }

    public static int computeCount(float input, long stamp, String text) {
        return 1698555414;
    }
}
