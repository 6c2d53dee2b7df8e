/*
 * Inflates a layout in onCreate after passing fixed values to adjustLevel, whose empty body leaves
 * no state behind; describeItem and logEvent are not called here.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LevelActivity extends Activity {

    public static void adjustLevel(double level, float factor) {
    }

    /**
     * Returns one literal regardless of text, stamp or factor, and never dereferences text, so
     * null is accepted.
     */
    public static String describeItem(String text, long stamp, float factor) {
        return ("vdebcbbm");
    }

    public static void logEvent(String first, String second, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double level = 0.899198356491751;
        float factor = 0.022820115f;
        adjustLevel(level,factor);
        setContentView(R.layout.junk2_ri3_jgxtq95_activity_luhljifiq0);
    }


}
