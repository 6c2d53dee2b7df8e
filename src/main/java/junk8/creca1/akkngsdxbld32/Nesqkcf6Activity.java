/*
 * Sets a fixed layout on creation after one discarded range check. The helpers ignore their
 * inputs: the name check always returns false, the range check always returns true, the index
 * picker returns one constant and the mode setter does nothing.
 */
package junk8.creca1.akkngsdxbld32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nesqkcf6Activity extends Activity {
    public static boolean isEmptyName(String name) {
        return false;
    }

    public static int pickIndex(int index, boolean first, boolean second) {
        return -1828162785;
    }

    public static boolean isInRange(double value) {
        return true;
    }

    public static void applyMode(boolean enabled, int mode) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.7729632530547054);
        setContentView(R.layout.junk8_creca1_akkngsdxbld32_activity_nesqkcf6);
    }
}
