/*
 * Sets its layout first, then passes a fixed string to parseTimestamp and drops the long; the
 * compute helpers each return a constant and read none of their arguments.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class TimestampActivity extends Activity {

    public static int computeSize(int count, long stamp, float factor, double amount) {
        return (-1957654208);
    }

    public static double computeHeight(long first, int count, double amount, long second) {
        return (0.840951043650578);
    }

    public static double computeWidth(long stamp, boolean flag, int count) {
        return (0.3435786976772016);
    }

    public static float computeDepth(double amount, String text) {
        float result = 0.15960914f;
        return (result);
    }

    /**
     * No parsing happens: the same long comes back for any text, even null or empty, and no
     * exception is thrown.
     */
    public static long parseTimestamp(String text) {
        return (4545801337495415243L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_pyuiud7);
        java.lang.String text = "kcne";
        parseTimestamp(text);
    }


}
