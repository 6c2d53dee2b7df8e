/*
 * Shows one layout when created, first calling getPrefix with a literal count and ignoring the
 * result. The remaining static methods return constants, except reset, which does nothing.
 */
package junk7.dasxr5.youecninuyi110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ewjbcvro9Activity extends Activity {

    public static int getPriority() {
        return 255306235;
    }

    public static String getPrefix(int count) {
        return "dmk";
    }

    public static void reset() {

    }

    public static String getSuffix(boolean valid, boolean flag) {
        return "lpilxvmbbl";
    }

    /**
     * Returns a fixed rate for any label, delay or flag.
     */
    public static double getRate(String label, long delay, boolean enabled) {
        return 0.5974309844454064;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix(74766072);
        setContentView(R.layout.junk7_dasxr5_youecninuyi110_activity_ewjbcvro9);
    }
}
