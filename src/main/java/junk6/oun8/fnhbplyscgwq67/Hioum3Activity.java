/*
 * Activity that sets its layout first and then calls loadThreshold; each static helper here
 * returns a literal and reads none of its parameters.
 */
package junk6.oun8.fnhbplyscgwq67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hioum3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_oun8_fnhbplyscgwq67_activity_hioum3);
        // Runs after setContentView but touches no view or field, so the order of these two calls
        // does not matter.
        loadThreshold(1932704288);
    }

    public static double scaleHeight(double d) {
        return 0.3227026287642779;
    }

    public static String makeCaption(int i) {
        return "asyejbnnbr";
    }

    public static long loadThreshold(int i) {
        return 6760416852712063672L;
    }

}
