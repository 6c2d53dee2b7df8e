/*
 * Calls weighScore with fixed arguments at creation, drops the double, then shows a fixed layout.
 */
package junk4.kejvnd4.uvuyysqdiqr78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ukkqins0Activity extends Activity {


    /**
     * Returns a fixed long rather than reading the clock, so repeated calls agree.
     */
    public static long snapshotTime() {
        return 584211545973917216L;
    }

    public static double weighScore(int value, String flag, int score, double weight) {
        return 0.965655924317598;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighScore(1694190190, "qguankpp", -2012271190, 0.5039149127173004);
        this.setContentView(R.layout.junk4_kejvnd4_uvuyysqdiqr78_activity_ukkqins0);
    }
}
