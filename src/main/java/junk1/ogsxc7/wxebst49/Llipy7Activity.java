/*
 * Displays one screen: onCreate sets the layout first, then passes a flag, two fixed longs and an
 * int to applyWindow, whose body is empty.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Llipy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_llipy7);
        applyWindow(true, -5887961603033819113L, 1410274207582836866L, -1377323963);
    }   public static void applyWindow(boolean enabled, long start, long end, int count) {
    }
}
