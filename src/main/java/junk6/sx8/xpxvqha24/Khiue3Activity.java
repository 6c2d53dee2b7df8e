/*
 * Activity that only inflates its layout. filterWindow, isFilterActive and filterCount are not
 * called from it, and they return fixed values that do not depend on arguments.
 */
package junk6.sx8.xpxvqha24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Khiue3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_sx8_xpxvqha24_activity_khiue3);
    }

    public static long filterWindow(int i, double d, float f) {
        return 5019346913789682992L;
    }

    public static boolean isFilterActive() {
        return true;
    }

    public static long filterCount() {
        return 1004113015602451822L;
    }
}
