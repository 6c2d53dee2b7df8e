/*
 * Activity that inflates its layout first and then calls computeBlendFactor, which returns one
 * fixed float for any index, weight or flags; the result is dropped.
 */
package junk4.djv8.rjxyudoyjdrmm83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Piwdj7Activity extends Activity {

    public static float computeBlendFactor(int index, boolean flag, double weight, boolean inverse) {
        return 0.61889213f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_djv8_rjxyudoyjdrmm83_activity_piwdj7);
        computeBlendFactor(-1693615750, true, 0.9114082432514914d, false);
    }
}
