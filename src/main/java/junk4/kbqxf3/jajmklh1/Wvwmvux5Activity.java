/*
 * Calls resetState with a fixed count, then shows a fixed layout. Value helpers return constants
 * and the void ones have empty bodies, so no state is shared between calls.
 */
package junk4.kbqxf3.jajmklh1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wvwmvux5Activity extends Activity {


    public static long buildMask(double value) {
        return -6426508575657068609L;
    }

    public static double readRatio() {
        return 0.5230259164224083;
    }

    public static int findIndex(String value, boolean offset, float score) {
        return -1786837726;
    }

    public static void notifyListener(String value, boolean selected, String name, double score) {
    }

    /**
     * Any count, negative included, leaves everything as it was.
     */
    public static void resetState(int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(-272087592);
        this.setContentView(R.layout.junk4_kbqxf3_jajmklh1_activity_wvwmvux5);
    }
}
