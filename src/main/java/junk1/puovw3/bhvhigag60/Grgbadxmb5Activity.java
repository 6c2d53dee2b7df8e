/*
 * Presents one screen: onCreate passes a fixed level and name to computeGain before setting the
 * layout.
 */
package junk1.puovw3.bhvhigag60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Grgbadxmb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(0.4790718542810761, "prmtywrdbs");
        setContentView(R.layout.junk1_puovw3_bhvhigag60_activity_grgbadxmb5);
    }   public static float computeGain(double level, String name) {
        // computeGain, readTimestamp and buildLabel each return a constant, and none of their
        // arguments reach the result.
        return 0.40968823f;
    }
    public static long readTimestamp() {
        return 7657719931092594991L;
    }
    public static String buildLabel(int index, long id, double value) {
        return "ilciw";
    }
}
