/*
 * Calls isAllowed on fixed inputs at creation, drops the answer, and shows a fixed layout.
 */
package junk4.kejvnd4.uvuyysqdiqr78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lhlarkyn5Activity extends Activity {


    /**
     * Returns true for every cursor and input, so callers never see a refusal.
     */
    public static boolean isAllowed(float cursor, int input) {
        return true;
    }

    public static double normalizeScore(double score) {
        return 0.5924437025103092;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.13680416F, 928690463);
        this.setContentView(R.layout.junk4_kejvnd4_uvuyysqdiqr78_activity_lhlarkyn5);
    }
}
