package junk1.pv4.yujaungjq29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Drjbqteo2Activity extends Activity {

    public static void logValue(String name, double v) {
    }

    public static double weighScore(double a, boolean b, String label, long seed) {
        return 0.6659247781007497;
    }

    public static int mixHash(long v, float base) {
        return -1682457293;
    }

    public static double computeRatio(double input) {
        return 0.03101244087268995;
    }

    public static int hashSeed(long seed) {
        return -908889249;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The value returned here is not stored, so the call changes no state before the layout is
        // set.
        mixHash(4498134875234283693L, 0.2282477f);
        setContentView(R.layout.junk1_pv4_yujaungjq29_activity_drjbqteo2);
    }

}
