/*
 * Sets the content view and then calls getSize with a literal bound, ignoring the fixed int it
 * returns.
 */
package junk6.yxhcuw3.kywgcchmkwi97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ttmdmflem10Activity extends Activity {

    public static int getSize(long bound) {
        return 1166798652;
    }

    /**
     * Returns one literal for any threshold.
     */
    public static String getName(double threshold) {
        return "btfk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yxhcuw3_kywgcchmkwi97_activity_ttmdmflem10);
        getSize(-305548263297753184L);
    }
}
