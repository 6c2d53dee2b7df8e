package junk1.pv4.yujaungjq29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yolwmx4Activity extends Activity {

    public static void applyOffset(double base, boolean b, long input) {
    }

    /**
     * Returns a fixed long and reads no state, so repeated calls always agree.
     */
    public static long readLimit() {
        return 1488277736315585920L;
    }

    public static long computeDelta(int input, float base, boolean v, String label) {
        return 3858384081575977319L;
    }

    /**
     * Returns the same string literal every time; neither argument is read.
     */
    public static String formatLabel(double input, boolean flag) {
        return "jcnho";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        applyOffset(0.6570173835388032, true, -20173300636355093L);
        setContentView(R.layout.junk1_pv4_yujaungjq29_activity_yolwmx4);
    }

}
