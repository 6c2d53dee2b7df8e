/*
 * Activity that calls the empty refresh method before inflating its layout. The two time getters
 * return fixed longs and keep no state.
 */
package junk6.dlvu7.wangptgw115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fgpuh5Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();

        setContentView(R.layout.junk6_dlvu7_wangptgw115_activity_fgpuh5);
    }

    public static void refresh() {
    }

    public static long getStartTime() {
        return 1294129110424974833l;
    }

    /**
     * Returns a constant below getStartTime, so end minus start is negative, about minus four
     * times ten to the eighteenth, which still fits in a long.
     */
    public static long getEndTime() {
        return -2882946607012341142l;
    }
}
