/*
 * Sets a fixed layout on creation and calls none of its static helpers. Those helpers ignore their
 * arguments and return fixed numbers, except the label store, which does nothing.
 */
package junk8.creca1.akkngsdxbld32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fnedbvl12Activity extends Activity {
    public static float pickOffset(String label, boolean flag) {
        return 0.02994579F;
    }

    public static long deriveSeed(boolean flag, int index, float factor) {
        return -2344276851131221826L;
    }

    public static void storeLabel(String key, String value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_creca1_akkngsdxbld32_activity_fnedbvl12);
    }
}
