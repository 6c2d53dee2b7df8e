/*
 * Activity whose onCreate calls isOpen, ignores its false result, and then inflates its layout.
 * Every static helper here returns a constant without reading its parameters, so results are
 * identical for any input.
 */
package junk6.dlvu7.wangptgw115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Aevdtaxkd0Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();

        setContentView(R.layout.junk6_dlvu7_wangptgw115_activity_aevdtaxkd0);
    }

    public static String getSummary(int top,boolean left,float bottom,double right) {
        return "dsxs";
    }

    public static boolean isOpen() {
        return false;
    }

    public static float getFactor(String formatedString,boolean earpiece) {
        return 0.89909625f;
    }

    public static float getThreshold(int rttTotal) {
        return 0.92683965f;
    }

    /**
     * Returns false for every reservedBW, including zero and negative values.
     */
    public static boolean isEnabledFor(int reservedBW) {
        return false;
    }
}
