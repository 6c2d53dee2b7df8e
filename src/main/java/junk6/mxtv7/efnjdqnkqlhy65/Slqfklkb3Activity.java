/*
 * Shows one screen from its layout resource and offers four static helpers returning constants;
 * isMuted always gives false, and the others return fixed int, float and double values. onCreate
 * calls none of them.
 */
package junk6.mxtv7.efnjdqnkqlhy65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Slqfklkb3Activity extends Activity {

    public static int scoreMessage(boolean flag, String message, float factor, long id) {
        return -1493312463;
    }

    public static boolean isMuted(boolean flag) {
        return false;
    }

    public static float measureNoise(long id, double first, double second, int count) {
        return 0.6684226f;
    }

    public static double weighResponse(double value, String response, int count, boolean flag) {
        return 0.5865136516172155;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mxtv7_efnjdqnkqlhy65_activity_slqfklkb3);
    }
}
