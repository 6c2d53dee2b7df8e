/*
 * Holds five static helpers, each returning a constant without reading its arguments; onCreate
 * calls isActive with fixed values, ignores its result and then inflates the layout.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ActiveCheckActivity extends Activity {

    public static double getRatio() {
        return (0.36058991163479126);
    }

    /**
     * Returns the same negative int for any flag and factor.
     */
    public static int computeShift(boolean flag, float factor) {
        return (-496867302);
    }

    public static boolean isActive(boolean first, double amount, boolean second) {
        return (true);
    }

    /**
     * The amount, both floats and the flag are ignored, so NaN or infinite input changes nothing.
     */
    public static int computeCode(double amount, float first, float second, boolean flag) {
        return (1967076460);
    }

    public static float getGain(boolean flag) {
        return (0.1467607f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean first =  false;
        double amount =  0.07650604278333417;
        boolean second =  true;
        isActive(first,amount,second);
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_tlicxrgwi6);
    }


}
