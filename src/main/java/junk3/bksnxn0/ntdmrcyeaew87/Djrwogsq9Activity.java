/*
 * Inflates a single layout in onCreate after calling the static prepare(), which holds no state,
 * so the order of the two calls does not matter.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Djrwogsq9Activity extends Activity {
    public static  int getCount() {
        return 653285966;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static  void prepare() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_djrwogsq9);
    }
}
