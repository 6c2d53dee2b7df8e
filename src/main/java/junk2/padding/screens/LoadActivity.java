/*
 * Inflates its layout after calling computeLoad with fixed text, factor and amount and ignoring
 * the float; getLabel, printRecord and getMaxSize are static helpers that return constants or do
 * nothing.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LoadActivity extends Activity {

    public static String getLabel(boolean flag) {
        return ("ydnx");
    }

    /**
     * Empty body; neither string nor the start and end values are read.
     */
    public static void printRecord(String first, int start, int end, String second) {
    }

    public static float computeLoad(String text, float factor, double amount) {
        return (0.2572698f);
    }

    public static long getMaxSize() {
        return (-598052049757578410L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        java.lang.String text = "yqaqbmtwc";
        float factor = 0.026699007f;
        double amount = 0.062291344960472284;
        computeLoad(text,factor,amount);
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_vguwdfsjh9);
    }


}
