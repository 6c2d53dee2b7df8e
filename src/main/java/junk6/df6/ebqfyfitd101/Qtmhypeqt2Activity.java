/*
 * Activity whose onCreate calls isReady, ignores the answer, and then inflates its layout. The
 * three static helpers return literals without reading their arguments, so nothing in the class
 * changes between calls.
 */
package junk6.df6.ebqfyfitd101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qtmhypeqt2Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.8243131f,true,true,0.18519050440259865);

        setContentView(R.layout.junk6_df6_ebqfyfitd101_activity_qtmhypeqt2);
    }

    public static double getBaseValue() {
        return 0.9573110690690205;
    }

    public static double getSpeed(long minSize,double scaleWidth,long scaleHeight) {
        return 0.09646949669610816;
    }

    /**
     * Returns true for every combination of rate, flags and postponeable value, so the arguments
     * passed from onCreate do not influence it.
     */
    public static boolean isReady(float frameRate,boolean preview,boolean midTermAnalytics,double postponeable) {
        return true;
    }
}
