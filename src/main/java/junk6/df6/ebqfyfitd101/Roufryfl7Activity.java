/*
 * Activity whose onCreate calls reset and then inflates its layout. reset has an empty body and
 * the other helpers return literals, so the class holds no state for reset to clear and the layout
 * is set up the same way each time.
 */
package junk6.df6.ebqfyfitd101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Roufryfl7Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();

        setContentView(R.layout.junk6_df6_ebqfyfitd101_activity_roufryfl7);
    }

    public static int getIndex(double middleEquivalent,int x2,double x) {
        return -1561439228;
    }

    /**
     * Maps nothing from the input range to the output range; the same double comes back for any
     * value and any bounds.
     */
    public static double getDistance(double value,long inMax,double outMin,double outMax) {
        return 0.7703184441164866;
    }

    public static float getAngle(double top) {
        return 0.60107857f;
    }

    public static void reset() {
    }

    public static double getScore(float min,boolean splitCriterion) {
        return 0.610967041120597;
    }
}
