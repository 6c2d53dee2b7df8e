/*
 * Android screen that calls computeLevel before inflating its layout; computeLevel returns a fixed
 * float and reads none of its four arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeLevel("wccrm", true, -1922085996, -873844054);
        setContentView(R.layout.junk5_eh9_pnyffeiqhdv96_activity_saixnyu2);
    }

    public static float computeLevel(String text, boolean flag, int first, int second) {
        return 0.22975016f;
    }
}
