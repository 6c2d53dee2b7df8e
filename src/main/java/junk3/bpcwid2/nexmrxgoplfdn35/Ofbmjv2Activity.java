/*
 * Inflates one layout in onCreate after calling reset(). Both static methods have empty bodies, so
 * calling start or reset, in any order, has no effect.
 */
package junk3.bpcwid2.nexmrxgoplfdn35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ofbmjv2Activity extends Activity {
    public static  void start() {
    }

    public static  void reset() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but since reset is empty the order does not matter.
        reset();
        setContentView(R.layout.junk3_bpcwid2_nexmrxgoplfdn35_activity_ofbmjv2);
    }
}
