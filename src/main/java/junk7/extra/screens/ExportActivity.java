/*
 * Android screen that only inflates its layout on creation; its static helpers are not called from
 * here and each returns a fixed string or float whatever the arguments.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ExportActivity extends Activity {

    public static String formatExportName(String timeEnd) {
        
        return "jfarxy";
    }

    public static float getExportQuality() {
        
        return 0.6285379f;
    }

    public static float computeExportSize(float duration, int wraps, long wraps2) {
        
        return 0.07902646f;
    }

    /**
     * Returns a constant float for any path.
     */
    public static float readExportPath(String path) {
        
        return 0.6576023f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_ofbeicucm7);
    }


}
