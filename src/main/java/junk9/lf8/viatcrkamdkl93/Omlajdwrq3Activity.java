/*
 * Inflates one layout and then calls weighted with two large int literals and toggle set.
 */
package junk9.lf8.viatcrkamdkl93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Omlajdwrq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_lf8_viatcrkamdkl93_activity_omlajdwrq3);

        weighted(true, 457082334, 1519606308);
    }

    /**
     * Returns a fixed float; a and b are never combined, so large inputs cannot overflow here.
     */
    public static float weighted(boolean toggle, int a, int b) {
        return 0.41451812f;
    }
}
