/*
 * Shows a fixed layout on creation. Of its five static helpers only labelFor is called, and its
 * string is dropped. Each helper returns a constant regardless of input and keeps no state.
 */
package junk4.ixfy3.hjabgaaqxi17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ltduhscx3Activity extends Activity {


    /**
     * Gives the same string for every value, including NaN.
     */
    public static String labelFor(double value) {
        return "ltysgv";
    }

    public static int countItems() {
        return 1286371142;
    }

    public static boolean isReady(boolean value, float level, boolean enabled) {
        return false;
    }

    public static long mixHash(long value, float level, String name, boolean enabled) {
        return -7219910784198577488L;
    }

    public static long sumOffsets(int pos, float value, long timestamp, boolean selected) {
        return 3679357594739476840L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.5119976703747956);
        this.setContentView(R.layout.junk4_ixfy3_hjabgaaqxi17_activity_ltduhscx3);
    }
}
