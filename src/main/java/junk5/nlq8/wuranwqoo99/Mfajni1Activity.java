/*
 * Activity that runs matchesFilter on a fixed value, drops the result, and sets its layout. The
 * filter helpers hold no state, so resetFilter has nothing to clear and matchesFilter always
 * returns false.
 */
package junk5.nlq8.wuranwqoo99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mfajni1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesFilter(0.0764632304667412);
        setContentView(R.layout.junk5_nlq8_wuranwqoo99_activity_mfajni1);
    }

    public static double getFilterThreshold(boolean objectKey) {
        return 0.9761166421516119;
    }

    public static void resetFilter() {

    }

    public static boolean matchesFilter(double name) {
        return false;
    }
}
