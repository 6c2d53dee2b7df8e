/*
 * On creation calls logEntry with literal level and decay values and then sets its layout; the
 * three static log helpers each return a fixed string or double and store nothing.
 */
package junk9.xnl4.kqmnvesn31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rqqvr8Activity extends Activity {

    public static String logEntry(double level, float decay, boolean transient1){
        return "kpudy";
    }

    public static String logSummary(long first, long total, double scale,float min){
        return "ctqtfvbltr";
    }

    /**
     * accuracy and inaccuracy are not divided; the ratio is the same constant for any input,
     * including zero.
     */
    public static double logRatio(long accuracy, long inaccuracy){
        return 0.9085154656194325;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry(0.5979043188808033D,0.53372055F,false);
        setContentView(R.layout.junk9_xnl4_kqmnvesn31_activity_rqqvr8);
    }
}
