/*
 * Android screen that calls buildLabel and then sets its layout; buildLabel returns the same
 * literal string for any stamp, flag or ints.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildLabel(-742092180127444696L, false, 289793424, 1393562507);
        setContentView(R.layout.junk5_eh9_pnyffeiqhdv96_activity_pykdufa5);
    }

    public static String buildLabel(long stamp, boolean flag, int first, int second) {
        return "pxm";
    }
}
