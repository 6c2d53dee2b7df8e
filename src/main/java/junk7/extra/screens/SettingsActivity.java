/*
 * Android screen that calls applySettings on creation and then inflates its layout; applySettings
 * does nothing with its four arguments and getSettingsLabel returns a fixed string.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class SettingsActivity extends Activity {

    public static void applySettings(int backwards, long timeEnd, String wraps, double timeOffset) {

    }

    public static String getSettingsLabel(boolean start) {
        
        return "wgi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsActivity.applySettings(1513185226, 3149544230467646944L, "ihfsdoty", 0.031652760728355656);
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_ergsota10);
    }


}
