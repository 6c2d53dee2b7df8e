/*
 * An Activity that calls baseline() and then shows its layout; its static methods hold no state,
 * so they can be called in any order.
 */
package junk6.ejajy6.rqxohomjvdpp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hcpadu6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        baseline();
        setContentView(R.layout.junk6_ejajy6_rqxohomjvdpp68_activity_hcpadu6);
    }

    public static float estimateError(long j, double d, long j2, boolean z) {
        float error = 0.26568842F;
        return error;
    }

    public static float baseline() {
        float base = 0.12793994F;
        return base;
    }

    /**
     * Returns true for every value of j.
     */
    public static boolean isReady(long j) {
        return true;
    }

    /**
     * The body is empty, so calling this changes nothing.
     */
    public static void resetState() {
    }
}
