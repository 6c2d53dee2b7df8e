/*
 * On creation calls getDuration and then sets the layout. Each static method ignores its
 * parameters and returns one constant, so results never vary: getIndex(0) and getIndex(100) give
 * the same int, and getFactor accepts a null desc without reading it. Nothing is stored between
 * calls.
 */
package junk3.vcucd9.pjbhbdcmhdob88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wthvkpjvx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(7990246306553094757L);
        setContentView(R.layout.junk3_vcucd9_pjbhbdcmhdob88_activity_wthvkpjvx7);
    }

    public static long getDuration(long time) {
        return -4536387253276744739L;
    }

    public static int getLimit(long duration, long delay, boolean flag, long offset) {
        return -880551498;
    }

    public static float getFactor(boolean flag, float ratio, long timeout, String desc) {
        return 0.6273333F;
    }

    public static int getIndex(int count) {
        return -553340487;
    }

    public static double getThreshold(float ratio, long offset, double param) {
        return 0.10694530231499977;
    }
}
