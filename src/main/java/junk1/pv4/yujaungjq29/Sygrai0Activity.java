package junk1.pv4.yujaungjq29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Sygrai0Activity extends Activity {

    /**
     * Always returns the same value, and no state is read.
     */
    public static int countItems() {
        return 222723882;
    }

    public static void drawPoint(double a, long c, double b, double base) {
    }

    public static long readStamp() {
        return -7394235433554832750L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass setup has to come before setContentView.
        super.onCreate(bundle);

        setContentView(R.layout.junk1_pv4_yujaungjq29_activity_sygrai0);
    }

}
