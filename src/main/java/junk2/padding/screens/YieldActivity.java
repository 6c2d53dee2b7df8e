/*
 * Inflates its layout after calling computeYield, passing the same flag for all three booleans,
 * and ignoring the result; buildName, computeScore and getInterval also return constants.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class YieldActivity extends Activity {

    /**
     * Returns one literal for any floats and count.
     */
    public static String buildName(float first, int count, float second) {
        return ("nusnx");
    }

    public static double computeScore(long stamp, String text, boolean flag) {
        double result =  0.8854818759226359;
        return result;
    }

    public static long getInterval() {
        return (-8392138534207192233L);
    }

    /**
     * Returns one double regardless of the three flags or the amount.
     */
    public static double computeYield(boolean first, boolean second, boolean third, double amount) {
        double result =  0.7308548843951032;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag =  true;
        double amount =  0.9399880682087691;
        computeYield(flag,flag,flag,amount);
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_ycajwdlj1);
    }


}
