/*
 * Activity that shows one fixed layout after calling convertTimestamp, whose result is dropped.
 * Each of the three static helpers returns a constant regardless of input.
 */
package junk5.gysuo6.jmohljgnsowm10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Eobdqdtw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertTimestamp(6859459978545948282L);
        setContentView(R.layout.junk5_gysuo6_jmohljgnsowm10_activity_eobdqdtw7);
    }

    public static int quantizeLength(double a) {
        return 655006911;
    }

    public static float blendWeight(String iccFile, String bucket, boolean allowBackup) {
        return 0.7029626f;
    }

    /**
     * Returns the same value for any duration, including zero or negative ones.
     */
    public static double convertTimestamp(long duration) {
        return 0.44696510163151537;
    }
}
