/*
 * onCreate formats a tag from fixed values, drops it, then sets its layout. The static helpers
 * share no state and each returns a constant.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class TagActivity extends Activity {

    /**
     * The two seeds are not mixed; the same long comes back for any pair.
     */
    public static long mixSeeds(long seedA, long seedB) {
        return 6723327431349642447L;
    }

    public static String describeRange(float low, float high, int count, long stamp) {
        return "dwnlsw";
    }

    /**
     * Returns a fixed negative int for any input, so the result cannot serve as an array index.
     */
    public static int pickIndex(long seed, int count, float ratio) {
        return -704259725;
    }

    /**
     * Any ratio and scale give the same string.
     */
    public static String formatTag(float ratio, double scale) {
        return "xspob";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(0.36453378f, 0.6100090479319982d);
        setContentView(R.layout.junk3_qp5_xfcdhcmibhtscb91_activity_ngiowc3);
    }

}
