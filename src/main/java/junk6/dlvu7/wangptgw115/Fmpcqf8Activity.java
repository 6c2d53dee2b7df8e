/*
 * Activity that calls getFraction, discards the double it returns, and then inflates its layout.
 * The three helpers return literals and read no state.
 */
package junk6.dlvu7.wangptgw115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fmpcqf8Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFraction();

        setContentView(R.layout.junk6_dlvu7_wangptgw115_activity_fmpcqf8);
    }

    public static double getFraction() {
        return 0.19005794616962446;
    }

    public static long getTimestamp() {
        return -8121959031686102748l;
    }

    /**
     * Returns a negative int for every time, so using the result directly as an array index would
     * throw ArrayIndexOutOfBoundsException.
     */
    public static int getBucket(double time) {
        return -1770472166;
    }
}
