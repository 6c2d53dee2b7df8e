/*
 * Presents one screen: onCreate calls computeCount with two true flags before setting the layout.
 * Each static helper returns a fixed value that ignores its parameters.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fdkhchrp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(true, true);
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_fdkhchrp1);
    }   public static String formatSummary(float amount, double total) {
        return "jkxebd";
    }
    public static String readTitle() {
        return "wpwmcv";
    }
    public static int computeCount(boolean first, boolean second) {
        return 1610033370;
    }
}
