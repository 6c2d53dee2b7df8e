/*
 * Calls blendRatio with two fixed ints at creation, drops the result, and shows a fixed layout.
 */
package junk4.kejvnd4.uvuyysqdiqr78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lkpef9Activity extends Activity {


    /**
     * A negative volume changes nothing, because the double is constant.
     */
    public static double blendRatio(int input, int volume) {
        return 0.09314346620815661;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(2116960882, -444470534);
        this.setContentView(R.layout.junk4_kejvnd4_uvuyysqdiqr78_activity_lkpef9);
    }
}
