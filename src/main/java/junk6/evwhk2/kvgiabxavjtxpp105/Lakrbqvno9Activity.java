/*
 * An Activity that calls angleOffset(false) before setting its layout; its four static methods
 * each return a constant and keep no state between calls.
 */
package junk6.evwhk2.kvgiabxavjtxpp105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lakrbqvno9Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        angleOffset(false);
        setContentView(R.layout.junk6_evwhk2_kvgiabxavjtxpp105_activity_lakrbqvno9);
    }

    public static long angleStamp(float pixels, int i, String messageText) {
        long stamp = 6475619623717399785L;
        return stamp;
    }

    public static float angleScale() {
        float scale = 0.64553255F;
        return scale;
    }

    /**
     * The flag z is not read, so angleOffset(true) and angleOffset(false) give the same float.
     */
    public static float angleOffset(boolean z) {
        float offset = 0.64953005F;
        return offset;
    }

    public static boolean isAngleValid(double pixels, int i) {
        return true;
    }
}
