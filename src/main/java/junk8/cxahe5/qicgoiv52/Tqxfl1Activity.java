/*
 * Sets a fixed layout on creation, then calls the level tuner and discards its fixed float. Each
 * other helper returns its own constant without reading any argument, so bucket selection gives
 * the same int for either flag.
 */
package junk8.cxahe5.qicgoiv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tqxfl1Activity extends Activity {
    public static long baseSeed() {
        return -3158758799594967091L;
    }

    public static double projectValue(float factor, long stamp) {
        return 0.12256577635620403;
    }

    public static int bucketCount() {
        return 76892043;
    }

    public static float tuneLevel(boolean first, double value, String label, boolean second) {
        return 0.7613372F;
    }

    public static int selectBucket(boolean flag) {
        return -1007962011;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cxahe5_qicgoiv52_activity_tqxfl1);
        tuneLevel(true, 0.5375368453698987, "aoogvwabxm", false);
    }
}
