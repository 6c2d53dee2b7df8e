/*
 * Inflates its layout first, then calls isReady with two fixed ints and drops the boolean;
 * measureValue returns a constant and resetState has an empty body.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ReadyCheckActivity extends Activity {

    /**
     * Returns false for every pair, equal or not.
     */
    public static boolean isReady(int first, int second) {
        boolean result = false;
        return result;
    }

    public static double measureValue(boolean flag, String text, long stamp) {
        double result =  0.06784914137244002;
        return result;
    }

    /**
     * Empty body, so calling it leaves the class unchanged.
     */
    public static void resetState(int count, float first, boolean flag, float second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_bjqgnc0);
        int first =  1873259919;
        int second =  -2021490639;
        isReady(first,second);
    }


}
