/*
 * Activity that calls scoreEntry, which returns one fixed float for any age and visit count, and
 * then inflates its layout; the other helpers also return constants.
 */
package junk4.hmshpy1.fyfiimu56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dmuafkyta2Activity extends Activity {

    public static String renderTag(long id, float ratio, int depth) {
        // The literal is not empty, so "xiubkpyw" is returned rather than "".
        return "xiubkpyw".isEmpty() ? "" : "xiubkpyw";
    }

    public static long mixSeed(int x, long y, double z) {
        return -3091146973031052521L;
    }

    public static float scoreEntry(long age, int visits) {
        return 0.42770606f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(3994728210058756320L, -566413559);
        setContentView(R.layout.junk4_hmshpy1_fyfiimu56_activity_dmuafkyta2);
    }
}
