/*
 * Shows its own layout when created and calls none of its static helpers there; each helper
 * returns a fixed value or has an empty body.
 */
package junk9.cgpsq3.toielbee80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hfiqveg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cgpsq3_toielbee80_activity_hfiqveg3);
    }

    public static void setGridSize(int width, int height) {
        // no-op
    }

    /**
     * Returns true for every pair of doubles, NaN and infinite values included.
     */
    public static boolean isInBounds(double lon, double lat) {
        return true;
    }

    public static long fetchCount(int n) {
        return 5849110353999069471L;
    }

    public static java.lang.String renderCaption(long l1, double lon, long l2, java.lang.String label) {
        return "loouafo";
    }

}
