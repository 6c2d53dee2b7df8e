/*
 * Android screen that calls a string-returning helper during creation and then shows its layout.
 * Both helpers ignore all four of their arguments and return fixed values, so that call gives the
 * same string on every run.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FillerSixActivity extends Activity {





    public static float computeScale(String text, boolean flag,
                                     double value, boolean otherFlag) {
        return 0.5748935F;}


    public static String buildLabel(double value, float ratio,
                                    int count, int otherCount) {
        return "rdiwvcrdmc";}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		FillerSixActivity.buildLabel(0.5100665695899439, 0.37323785F, 520026913, -126730470);

        setContentView(R.layout.junk6_xjwv9_nmaob45_activity_apdehkqr6);
    }
}
