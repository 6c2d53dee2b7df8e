/*
 * Android screen that sets its layout and then calls computeOffset, which returns a fixed negative
 * long regardless of flag, text or base.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_eh9_pnyffeiqhdv96_activity_dyqtg0);
        computeOffset(false, "lioe", 5105410563079398527L);
    }

    public static long computeOffset(boolean flag, String text, long base) {
        return -3727440598954406466L;
    }
}
