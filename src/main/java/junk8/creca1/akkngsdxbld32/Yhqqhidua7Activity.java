/*
 * Calls the code resolver and discards its fixed int, then sets this activity's layout. Every
 * helper ignores its arguments, so no result varies with input, and the readiness check always
 * returns false.
 */
package junk8.creca1.akkngsdxbld32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yhqqhidua7Activity extends Activity {
    public static float mergeFlags(boolean first, boolean second) {
        return 0.5537463F;
    }

    public static float scaleFactor(boolean flag) {
        return 0.8455022F;
    }

    public static int resolveCode(int code, String label, double value, boolean flag) {
        return -647980633;
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(-432894062, "vpts", 0.5697480737974755, true);
        setContentView(R.layout.junk8_creca1_akkngsdxbld32_activity_yhqqhidua7);
    }
}
