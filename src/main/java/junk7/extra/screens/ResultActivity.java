/*
 * Android screen that reads a fixed timestamp on creation, discards it, and inflates its layout;
 * the ratio helper likewise returns one constant for any pair of inputs.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ResultActivity extends Activity {

    public static long getResultTimestamp() {
        
        return 2030816274454126306L;
    }

    public static float computeResultRatio(double endStart, double timeStart) {
        
        return 0.38462377f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultActivity.getResultTimestamp();
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_erouiyx5);
    }


}
