/*
 * onCreate scores one entry with a negative count and a fixed label, discards the float, then
 * inflates its layout. Each static helper ignores its arguments and returns a constant.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ScoreActivity extends Activity {

    public static String tagName(boolean flag, double scale) {
        return "ehte";
    }

    /**
     * Returns a fixed negative int for every input, so callers cannot rely on a non-negative
     * count.
     */
    public static int countItems(int count, float ratio, long stamp, double scale) {
        return -1666271469;
    }

    /**
     * A negative count, such as the one onCreate passes, gives the same score as any other.
     */
    public static float scoreEntry(int count, boolean flag, String label) {
        return 0.6628692f;
    }

    public static String labelFor(long seed, int count) {
        return "lqso";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(-1264641499, true, "oiwrr");
        setContentView(R.layout.junk3_rrmr0_cbppfaqvuhgn70_activity_ftjsv2);
    }

}
