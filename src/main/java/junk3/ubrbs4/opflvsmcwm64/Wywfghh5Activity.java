/*
 * onCreate passes fixed numbers to buildNumber, drops the long it returns and sets the layout.
 * Each of the five static helpers returns one literal without reading its arguments, so the values
 * never vary between calls.
 */
package junk3.ubrbs4.opflvsmcwm64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wywfghh5Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildNumber(1104821567, 0.30538604614680764, false, 1949474370);
        setContentView(R.layout.junk3_ubrbs4_opflvsmcwm64_activity_wywfghh5);
    }

    /**
     * Major and minor are not combined; any inputs give 2422155788601983934.
     */
    public static long buildNumber(int major, double factor, boolean release, int minor) {
        return 2422155788601983934L;
    }

    /**
     * Fixed ratio that takes no inputs.
     */
    public static double licenseRatio() {
        return 0.638622514796855;
    }

    /**
     * Same text whether full is true or false.
     */
    public static java.lang.String copyrightText(boolean full) {
        return "vyjgmsoyo";
    }

    /**
     * Reports true for any usage, start, limit or margin.
     */
    public static boolean isTrialActive(float usage, long start, double limit, float margin) {
        return true;
    }

    /**
     * Level, base and ratio do not scale the returned 0.76368874.
     */
    public static float scaleFactor(int level, float base, double ratio) {
        return 0.76368874F;
    }

}
