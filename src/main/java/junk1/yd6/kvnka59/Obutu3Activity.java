/*
 * Inflates the layout on creation and does nothing more. The five static helpers are stateless:
 * two have empty bodies and three return constants, none reading its arguments.
 */
package junk1.yd6.kvnka59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Obutu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yd6_kvnka59_activity_obutu3);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void flushSave() {}

    /**
     * Returns a fixed float even when isQualityFactorAvailable is false or compressionLevel is
     * negative.
     */
    public static float computeSaveQuality(double qualityFactor, boolean isQualityFactorAvailable, int compressionLevel) {
        return 0.7185359F;
    }

    public static String formatSaveName(double name) {
        return "uaibtgmio";
    }

    /**
     * Empty body, so the offset is not applied anywhere.
     */
    public static void applySaveOffset(double offset) {}

    /**
     * Same positive long regardless of weight, scale or colorCode.
     */
    public static long computeSaveSize(int dataWeight, float dataScale, String colorCode) {
        return 3392941082587805778L;
    }
}
