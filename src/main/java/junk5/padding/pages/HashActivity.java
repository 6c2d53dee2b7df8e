/*
 * Android screen that calls computeHash before setting its layout; all four static methods return
 * fixed values, so computeHash gives the same negative int for any double.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class HashActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The return value is discarded.
        computeHash(0.9516325432584013);
        setContentView(R.layout.junk5_ewvfbc4_ibqjrou103_activity_fipoeogp3);
    }

    public static int computeHash(double value) {
        return -1238813222;
    }

    public static int computeMask(long stamp, float input, double value, boolean flag) {
        return -467517920;
    }

    public static int computePriority() {
        return 1195041259;
    }

    public static float computeSpeed(double first, int count, double second, boolean flag) {
        return 0.4285047f;
    }
}
