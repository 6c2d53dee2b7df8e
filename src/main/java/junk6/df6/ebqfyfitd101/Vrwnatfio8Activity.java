/*
 * Activity that calls setMode with a fixed int and then inflates its layout. setMode has an empty
 * body and there is no field, so the mode value is not stored. The remaining helpers return
 * literals regardless of their arguments.
 */
package junk6.df6.ebqfyfitd101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vrwnatfio8Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMode(486480747);

        setContentView(R.layout.junk6_df6_ebqfyfitd101_activity_vrwnatfio8);
    }

    public static String getMessage(String features1,long features2) {
        return "xutuu";
    }

    /**
     * Returns false unconditionally.
     */
    public static boolean isVisible() {
        return false;
    }

    public static float getScale(String allOverlaps,float normalizedImg) {
        return 0.97833323f;
    }

    public static void setMode(int earlyBoxes) {
    }

    /**
     * No ratio arithmetic happens; the same double is returned for any inputs.
     */
    public static double getMultiplier(float detLres,double detRatio,double detRres) {
        return 0.5290135080223455;
    }
}
