/*
 * This activity calls an empty static method and then inflates its layout. The class holds no
 * fields, so its static methods share no state.
 */
package junk7.kd8.jgqbhgcqsnalpy13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mgyxev8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startCapture();
        setContentView(R.layout.junk7_kd8_jgqbhgcqsnalpy13_activity_mgyxev8);
    }

    public static void resetCounters() {
    }

    public static void startCapture() {
    }

    /**
     * Like the other void methods here, the body is empty and the arguments are dropped.
     */
    public static void setZoomLevel(int leftBrowserType, float fileMacroType) {
    }

    /**
     * Constant result; nothing in this class changes it.
     */
    public static double getScale() {
        return 0.7868594936550393d;
    }

    public static void setThreshold(double signatureCs) {
    }
}
