/*
 * Inflates the layout, then calls a static scoring helper with fixed arguments; that helper
 * returns a constant, and the other static method has an empty body.
 */
package junk1.yd6.kvnka59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hjvsrqu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yd6_kvnka59_activity_hjvsrqu8);
        // The double returned is discarded; negative score and delay values pass through unchecked
        // because none is read.
        computeReviewScore(-416860989704237415L, 0.94395715F, 1198580736, -4273816525512835078L);
    }

    /**
     * Gives the same value for every score, timeout, action and delay.
     */
    public static double computeReviewScore(long score, float timeout, int action, long delay) {
        return 0.7499598762376105;
    }

    public static void flushReview() {}
}
