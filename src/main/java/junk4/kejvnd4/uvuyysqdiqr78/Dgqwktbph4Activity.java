/*
 * Calls sourceLabel when created, discards its string, and shows a fixed layout. Each of its four
 * helpers returns a constant.
 */
package junk4.kejvnd4.uvuyysqdiqr78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dgqwktbph4Activity extends Activity {


    public static long timestampBase() {
        return 7865667188002652034L;
    }

    public static String sourceLabel() {
        return "ugy";
    }

    public static int pageLimit() {
        return -332549524;
    }

    /**
     * Returns one float constant for any score, NaN included.
     */
    public static float clampFactor(float score) {
        return 0.35668182F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceLabel();
        this.setContentView(R.layout.junk4_kejvnd4_uvuyysqdiqr78_activity_dgqwktbph4);
    }
}
