/*
 * Activity screen that shows one layout. getScaleFactor, computeLayoutCode and formatDisplayName
 * return fixed values, and onCreate calls computeLayoutCode before inflating the layout.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LayoutCodeActivity extends Activity {

    public static float getScaleFactor() {
        return 0.59384537f;
    }

    /**
     * Neither the flag nor the float is read, so true or false gives the same code.
     */
    public static int computeLayoutCode(boolean enabled, float value) {
        return 1762291721;
    }

    public static String formatDisplayName(String name, double first, double second, int count) {
        return "suvnbiopf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutCodeActivity.computeLayoutCode(true, 0.29595017f);
        setContentView(R.layout.junk3_jiath7_cfdcbsmepuj42_activity_easou1);
    }
}
