/*
 * Displays one screen: onCreate sets the layout, then calls checkFlag, which returns false for any
 * combination of its two flags and integer.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nhgkhptl13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_nhgkhptl13);
        checkFlag(true, 1911826244, true);
    }   public static boolean checkFlag(boolean first, int value, boolean second) {
        return false;
    }
}
