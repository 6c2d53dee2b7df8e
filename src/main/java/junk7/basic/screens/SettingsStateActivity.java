/*
 * Android screen that, on creation, queries one static helper and then inflates its layout; the
 * helpers return fixed values no matter what is passed.
 */
package junk7.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class SettingsStateActivity extends Activity {

    public static float computeSettingsOffset(float scale, String context, float speed) {

        return 0.37737626f;
    }

    /**
     * Answers false for any scale and speed.
     */
    public static boolean isSettingsEnabled(float scale, double speed) {

        return false;
    }

    public static long computeSettingsStamp(float scale, double start, int endOffset, String value) {
        
        return -8602120740012278854L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded.
        SettingsStateActivity.isSettingsEnabled(0.11720252f, 0.574878291243308);
        setContentView(R.layout.junk7_qsde2_ceitoj44_activity_xqfld3);
    }


}
