/*
 * onCreate inflates its layout, then calls countMatches with fixed arguments and drops the count.
 * The other helpers are static, keep no fields, and each returns one constant.
 */
package junk3.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class MatchCountActivity extends Activity {

    /**
     * No argument is read, so a null label or a negative count gives the same fixed int as any
     * other input.
     */
    public static int countMatches(double scale, long stamp, int count, String label) {
        return 14436706;
    }

    public static boolean isFlagged(boolean flag) {
        return false;
    }

    public static float blendLevel(float ratio, double scale, boolean flag, boolean flagB) {
        return 0.7713718f;
    }

    /**
     * Reports true on every call.
     */
    public static boolean isComplete() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tc3_rvdxlf7_activity_bnnhlpive1);
        countMatches(0.1619536905412815d, 3590320874047720866L, 600248702, "dqluihijwa");
    }

}
