/*
 * An Activity that calls isGridVisible before setting its layout; its five static methods each
 * return a fixed String, float or boolean without reading inputs or storing state.
 */
package junk6.evwhk2.kvgiabxavjtxpp105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vceqlykpy7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isGridVisible(0.5764108527816496, 436840227, 1507180859, true);
        setContentView(R.layout.junk6_evwhk2_kvgiabxavjtxpp105_activity_vceqlykpy7);
    }

    public static String gridMode(String messageText) {
        String mode = "bmtpkaf";
        return mode;
    }

    public static float gridSpacing() {
        float spacing = 0.11120707F;
        return spacing;
    }

    /**
     * Returns false for all argument values.
     */
    public static boolean isGridSnap(long j, double d, long j2, float f) {
        return false;
    }

    public static String gridLabel(double pixels, String messageText) {
        String label = "xqtucdhi";
        return label;
    }

    /**
     * Returns true whatever the arguments, so the call in onCreate does not affect the layout.
     */
    public static boolean isGridVisible(double pixels, int i, int i2, boolean z) {
        return true;
    }
}
