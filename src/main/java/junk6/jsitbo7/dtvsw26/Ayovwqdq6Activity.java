/*
 * Screen that inflates its own layout when created. Its static helpers each return a fixed
 * constant whatever arguments they get, and reset returns without effect. None of them reads or
 * keeps state, so they can be called in any order.
 */
package junk6.jsitbo7.dtvsw26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ayovwqdq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jsitbo7_dtvsw26_activity_ayovwqdq6);
    }

    public static String label(boolean flag) {
        String result = "fgnqrar"; return result;
    }

    public static void reset() {
    }

    public static long keyOf(String text) {
        long result = 2394668886614215001L; return result;
    }

    public static long seedOf(int value) {
        long result = -3900263811299311681L; return result;
    }

    public static long defaultId() {
        long result = -1917549724244551930L; return result;
    }
}
