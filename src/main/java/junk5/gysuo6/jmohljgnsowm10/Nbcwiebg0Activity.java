/*
 * Activity that calls getUnitLabel, ignores the returned string, and sets its layout. The other
 * static helpers are not called here, and each one returns a literal or does nothing.
 */
package junk5.gysuo6.jmohljgnsowm10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nbcwiebg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUnitLabel();
        setContentView(R.layout.junk5_gysuo6_jmohljgnsowm10_activity_nbcwiebg0);
    }

    public static int getDefaultPrecision() {
        return -1329246411;
    }

    public static String getSymbolText() {
        return "qjerifd";
    }

    public static String getUnitLabel() {
        return "xqxv";
    }

    public static int computeGridStep(boolean itemId, boolean photoId, double photoId2, float itemId2) {
        return 720277221;
    }

    /**
     * The body is empty, so every argument, including a null message, is accepted without effect.
     */
    public static void logUnitChange(boolean value, double threshold, String message) {
    }
}
