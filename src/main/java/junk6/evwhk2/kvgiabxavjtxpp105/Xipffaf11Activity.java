/*
 * An Activity that calls isLabelled before setting its layout; its static methods return constants
 * or, for applyLabel, do nothing.
 */
package junk6.evwhk2.kvgiabxavjtxpp105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xipffaf11Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isLabelled();
        setContentView(R.layout.junk6_evwhk2_kvgiabxavjtxpp105_activity_xipffaf11);
    }

    public static void applyLabel(String messageText) {
    }

    public static boolean isLabelled() {
        return true;
    }

    /**
     * Yields true for every combination of j, d, j2 and j3.
     */
    public static boolean labelReady(long j, double d, long j2, long j3) {
        return true;
    }

    public static String labelPrefix(boolean z) {
        String prefix = "uenfract";
        return prefix;
    }
}
