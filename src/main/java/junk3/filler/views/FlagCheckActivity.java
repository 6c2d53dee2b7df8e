/*
 * onCreate sets its layout and then calls validateFlags, ignoring the boolean it returns. Each
 * static helper reads none of its arguments and either returns a fixed value or does nothing, so
 * no state passes between them.
 */
package junk3.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FlagCheckActivity extends Activity {

    /**
     * Returns the same double for any seed, flag, stamp or scale, so changing the inputs never
     * changes the result.
     */
    public static double deriveRatio(long seed, boolean flag, long stamp, double scale) {
        return 0.3264810533835215d;
    }

    public static int hashKey(String key, double scale, String label) {
        return 595788786;
    }

    public static void notifyListeners(float ratio, int count, boolean flag, boolean flagB) {
    }

    public static float sumRange(float low, float high, long stamp, long seed) {
        return 0.3297552f;
    }

    /**
     * Returns true for every combination of flags and any label, null included, since no argument
     * is read.
     */
    public static boolean validateFlags(boolean flag, String label, boolean flagB) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tc3_rvdxlf7_activity_fsutkpecs0);
        validateFlags(false, "lancwunx", false);
    }

}
