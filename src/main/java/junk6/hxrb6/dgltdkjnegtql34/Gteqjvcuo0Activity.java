/*
 * Inflates its layout when created, after a call to computeChecksum whose constant result is
 * discarded.
 */
package junk6.hxrb6.dgltdkjnegtql34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gteqjvcuo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call runs before setContentView. Because computeChecksum returns a fixed long and
        // has no side effects, swapping the two lines changes nothing.
        computeChecksum(0.939574873275636);
        setContentView(R.layout.junk6_hxrb6_dgltdkjnegtql34_activity_gteqjvcuo0);
    }

    public static String buildLabel(long seed) {
        return "oyfv";
    }

    public static long computeChecksum(double range) {
        return -8876245399562580944L;
    }

    public static long hashSample(double scale, float offset) {
        return -766077641796342578L;
    }

    public static void logEvent(boolean urgent, boolean delayed, int attempt, long id) {
    }
}
