/*
 * Calls ratioOf on creation, discards its constant, then sets the layout.
 */
package junk6.jjs3.erlcblbkcooien77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kqxtake7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(-915008961532643435L, -660019088411630352L);
        setContentView(R.layout.junk6_jjs3_erlcblbkcooien77_activity_kqxtake7);
    }

    public static int colorCode(float level, String label) {
        return -1074800751;
    }

    public static long baseTicks() {
        return -675774800449173082L;
    }

    public static int maxRetries() {
        return 902006657;
    }

    /**
     * No division takes place, so an offset of zero returns the same value as any other.
     */
    public static double ratioOf(long value, long offset) {
        return 0.8346445107236248;
    }
}
