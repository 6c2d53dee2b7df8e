/*
 * Presents one screen: onCreate runs the base setup and sets the layout, while the static helpers
 * work apart from it and return constants.
 */
package junk1.puovw3.bhvhigag60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yqibrub3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_puovw3_bhvhigag60_activity_yqibrub3);
    }   public static int computeSlot(boolean enabled, int index, double weight, int size) {
        return -1805184817;
    }
    public static String buildPrefix(float scale, int count, long seed) {
        return "vknisn";
    }
    public static float scaleFactor(float value) {
        // scaleFactor returns the same float for any value, so scaling 0 or 100 gives identical
        // results.
        return 0.14422446f;
    }
    public static long readNonce() {
        return 991712407943814406L;
    }
}
