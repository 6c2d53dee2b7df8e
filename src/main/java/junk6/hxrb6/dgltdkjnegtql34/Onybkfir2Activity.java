/*
 * On creation, calls quantize, drops its constant result, then sets the layout. The other static
 * helpers are not called here, and each returns a fixed value.
 */
package junk6.hxrb6.dgltdkjnegtql34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Onybkfir2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(0.7638169566786569);
        setContentView(R.layout.junk6_hxrb6_dgltdkjnegtql34_activity_onybkfir2);
    }

    /**
     * Returns true for any pattern and tags, including null strings, since no argument is read.
     */
    public static boolean matchesPattern(long pattern, String tag, String tag2) {
        return true;
    }

    public static int pickIndex(String buffer, boolean ignoreCase, float delta, long offset) {
        return 1856310327;
    }

    public static int quantize(double value) {
        return 170160583;
    }

    public static boolean shouldRetry(boolean shouldSleep, String msg, float factor) {
        return true;
    }

    public static double scaleValue(double factor, boolean rounded) {
        return 0.8295443976174316;
    }
}
