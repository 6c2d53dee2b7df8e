/*
 * Shows one layout; onCreate calls rateFor with a fixed string, double, int and flag, discards the
 * float, then sets the content view. All three helpers return constants independent of their
 * arguments.
 */
package junk2.ihm0.gjikh119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tkowkl2Activity extends Activity {
    public static String nameFor(int count, int count1, String n) {
        return "yfrhmg";
    }

    public static float rateFor(String n, double l, int count, boolean b) {
        return 0.44979113f;
    }

    public static String defaultLabel() {
        return "nstyxv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor("ryfpqpkke", 0.1589158073230591, 1401874738, true);
        setContentView(R.layout.junk2_ihm0_gjikh119_activity_tkowkl2);
    }
}
