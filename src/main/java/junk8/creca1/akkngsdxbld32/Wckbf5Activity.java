/*
 * Sets a fixed layout on creation; its static logging helper has an empty body and is not called
 * here.
 */
package junk8.creca1.akkngsdxbld32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wckbf5Activity extends Activity {
    public static void logStatus(boolean first, String message, boolean second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_creca1_akkngsdxbld32_activity_wckbf5);
    }
}
