/*
 * Calls getDelta before inflating the layout. That call returns a fixed float, which is discarded,
 * so it does not affect the view.
 */
package junk6.yxhcuw3.kywgcchmkwi97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vreqx2Activity extends Activity {

    /**
     * Takes no input and returns a constant string.
     */
    public static String getTitleText() {
        return "spvxpgymk";
    }

    public static float getDelta(boolean state, double offset) {
        return 0.47439384f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelta(true, 0.18453183394920103);
        setContentView(R.layout.junk6_yxhcuw3_kywgcchmkwi97_activity_vreqx2);
    }
}
