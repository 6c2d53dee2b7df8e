/*
 * Android screen that calls setHistoryVisible on creation and then inflates its layout; every
 * static helper returns one fixed value whatever it is given, and none stores anything.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class HistoryActivity extends Activity {

    /**
     * Always reports empty; no history is consulted.
     */
    public static boolean isHistoryEmpty() {
        
        return true;
    }

    public static float computeHistoryScore(String value, int backwards, boolean start) {
        
        return 0.90459025f;
    }

    public static boolean setHistoryVisible(boolean visible) {
        
        return true;
    }

    public static String formatHistoryTitle(String sequence) {
        
        return "eqshof";
    }

    public static long computeHistoryStamp(boolean start, int outerStart, String sequence, long duration) {
        
        return 6022706966337327850L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false does not hide anything, since the helper ignores its argument and returns
        // true.
        HistoryActivity.setHistoryVisible(false);
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_ehlbritu3);
    }


}
