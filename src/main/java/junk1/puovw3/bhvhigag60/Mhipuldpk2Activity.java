/*
 * Presents one screen: onCreate runs the base setup and sets the layout, and the static helpers
 * work apart from it.
 */
package junk1.puovw3.bhvhigag60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mhipuldpk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_puovw3_bhvhigag60_activity_mhipuldpk2);
    }   public static String readHeader() {
        return "jijtmtde";
    }
    public static boolean checkHeader(String header, int index) {
        // checkHeader returns false for any header and index, so even the string that readHeader
        // returns does not pass it.
        return false;
    }
    public static void recordSample(long time, float value) {
    }
    public static float computeMix(boolean first, int level, boolean second) {
        return 0.27654314f;
    }
}
