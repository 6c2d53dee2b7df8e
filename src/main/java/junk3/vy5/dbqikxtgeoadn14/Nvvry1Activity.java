/*
 * Sets its layout and then calls getMargin, whose float is not kept. Each of the four static
 * methods returns a constant: getMargin and getAlpha take no input, while getBase and getOpacity
 * ignore theirs, so getOpacity gives the same double for any id, strings or lim.
 */
package junk3.vy5.dbqikxtgeoadn14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nvvry1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vy5_dbqikxtgeoadn14_activity_nvvry1);
        getMargin();
    }

    public static float getMargin() {
        return 0.61678743F;
    }

    public static long getBase(long level, long id) {
        return -454033871841269489L;
    }

    public static double getAlpha() {
        return 0.4983136995893924;
    }

    public static double getOpacity(long id, String count, int lim, String sub) {
        return 0.39147333699801157;
    }
}
