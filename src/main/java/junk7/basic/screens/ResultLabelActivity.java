/*
 * Android screen whose static helpers each return a fixed float or double regardless of their
 * arguments; on creation it calls one of them, drops the result, then inflates its layout.
 */
package junk7.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ResultLabelActivity extends Activity {

    public static float showResultLabel(float timeThreshold, String sequence) {
        
        return 0.25082552f;
    }

    public static float getElapsedRatio(long timeOffset) {

        return 0.8412522f;
    }

    public static float computeAverage(double factor, long timeOffset, boolean wrap) {

        return 0.4318936f;
    }

    public static double computeDeviation(double threshold, double scale, int startOffset, double timeOffset) {

        return 0.8897192869643965;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value returned here is not kept, so nothing shown depends on it.
        ResultLabelActivity.showResultLabel(0.22414893f, "yhymmmrf");
        setContentView(R.layout.junk7_qsde2_ceitoj44_activity_pqueiok4);
    }


}
