/*
 * Shows one screen from a layout resource; onCreate first calls computeTotal and keeps nothing
 * from it. Each helper returns a fixed constant.
 */
package junk0.hhkvy1.tnrfgyn66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kktdko0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(-2613537589485178959L, 1722178859, 0.40511483f);
        setContentView(R.layout.junk0_hhkvy1_tnrfgyn66_activity_kktdko0);
    }

    /**
     * The timestamp, count and ratio are not read, so the result never varies.
     */
    public static int computeTotal(long timestamp, int count, float ratio) {
        int result = 1463848833;
        return result;
    }

    /**
     * Fixed long, independent of both arguments.
     */
    public static long readStamp(int count, double value) {
        long result = -6890803284902549632L;
        return result;
    }

    public static double readWeight() {
        double result = 0.9871257013225444;
        return result;
    }

}
