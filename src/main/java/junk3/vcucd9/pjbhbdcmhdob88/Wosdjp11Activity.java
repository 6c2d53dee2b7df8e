/*
 * Sets the layout and then calls getRate, whose float result is not kept. All four static methods
 * return fixed values without reading their arguments; getSummary, for example, returns the same
 * string for any content, flag and extra, including null content.
 */
package junk3.vcucd9.pjbhbdcmhdob88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wosdjp11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vcucd9_pjbhbdcmhdob88_activity_wosdjp11);
        getRate();
    }

    public static float getRate() {
        return 0.20660931F;
    }

    public static long getInterval(float val, long t, int start, int end) {
        return 1048544281809798138L;
    }

    public static String getSummary(String content, boolean flag, int extra) {
        return "jekgrl";
    }

    public static String getHint(boolean verbose) {
        return "fer";
    }
}
