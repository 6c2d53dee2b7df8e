/*
 * Runs checkBounds on four fixed floats when created, drops the answer, and shows a fixed layout.
 * The two hashing helpers return constants and keep no state.
 */
package junk4.ixfy3.hjabgaaqxi17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uifxwgn4Activity extends Activity {


    /**
     * Reports true for any four floats, including NaN or a cursor before start.
     */
    public static boolean checkBounds(float offset, float start, float cursor, float value) {
        return true;
    }

    public static long hashName(String name) {
        return -8827872288006256447L;
    }

    public static long deriveKey(boolean verified, String name, long seed) {
        return -5448481041954823681L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(0.105229974F, 0.26937282F, 0.53864026F, 0.47975534F);
        this.setContentView(R.layout.junk4_ixfy3_hjabgaaqxi17_activity_uifxwgn4);
    }
}
