/*
 * Inflates one layout after calling getAlpha with false and ignoring the float; computeArea and
 * computeToken return fixed values no matter what width, height, count, flag or stamp they get.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class AlphaActivity extends Activity {

    public static float getAlpha(boolean flag) {
        return (0.9883319f);
    }

    /**
     * Zero or negative sizes give the same result.
     */
    public static double computeArea(double width, double height, int count) {
        double result =  0.06340924396144432;
        return result;
    }

    public static long computeToken(boolean flag, long stamp) {
        return (-7796395528802480127L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag =  false;
        getAlpha(flag);
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_qaovb11);
    }


}
