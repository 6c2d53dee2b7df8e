/*
 * Presents one screen: onCreate calls readFactor, which returns a fixed double, then sets the
 * layout.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nrynepr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor();
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_nrynepr2);
    }   public static String readName(String key) {
        // readName returns the same string for any key, null included, and validateInput returns
        // false for every text, limit and length.
        return "kntrtgad";
    }
    public static double readFactor() {
        return 0.03602045113492913;
    }
    public static boolean validateInput(String text, float limit, int length) {
        return false;
    }
}
