/*
 * Shows its fixed layout on creation and then calls initCounter, dropping the int it returns. All
 * five helpers return constants and keep no counter or other state between calls.
 */
package junk4.kejvnd4.uvuyysqdiqr78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Htkupn7Activity extends Activity {


    public static double projectValue(long value, int start, int end) {
        return 0.5003584499624114;
    }

    public static double mixWeights(boolean position, float cursor, int depth, String name) {
        return 0.009715075995590516;
    }

    public static int initCounter() {
        return -881778714;
    }

    public static long makeToken(boolean verified) {
        return 7726856661116055373L;
    }

    public static int selectCode(boolean input, double weight, double limit, String value) {
        return -286011362;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk4_kejvnd4_uvuyysqdiqr78_activity_htkupn7);
        // Follows setContentView, but the helper reads and writes nothing, so swapping the two
        // changes nothing.
        initCounter();
    }
}
