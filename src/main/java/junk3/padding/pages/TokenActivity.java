/*
 * onCreate checks a fixed token, ignores the answer, then sets the layout. The helpers are static
 * and share no state.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class TokenActivity extends Activity {

    public static void logMetrics(double scale, float ratio, double offset) {
    }

    public static float computeWeight(int count, String label, String name) {
        return 0.674268f;
    }

    /**
     * Returns false for every count, so nothing ever reports ready.
     */
    public static boolean isReady(int count) {
        return false;
    }

    /**
     * Every token, null included, gets false because the argument is never read.
     */
    public static boolean checkToken(String token) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken("bfqhy");
        setContentView(R.layout.junk3_rrmr0_cbppfaqvuhgn70_activity_usomyk4);
    }

}
