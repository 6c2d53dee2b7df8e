/*
 * Shows a fixed layout on creation after calling an empty prepare hook; the static helpers ignore
 * their arguments and return fixed values, so no state passes between them.
 */
package junk3.vcucd9.pjbhbdcmhdob88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Aodkqifs10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk3_vcucd9_pjbhbdcmhdob88_activity_aodkqifs10);
    }

    public static void prepare() {

    }

    /**
     * Gives false for every v, so isReady(0) and isReady(7) answer alike.
     */
    public static boolean isReady(int v) {
        return false;
    }

    public static String buildLabel(String lb, int ln) {
        return "qkqvebcx";
    }
}
