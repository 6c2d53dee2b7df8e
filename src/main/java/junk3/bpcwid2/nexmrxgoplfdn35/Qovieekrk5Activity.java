/*
 * Shows one screen by inflating its layout, then calls getSpeed. getDelay and getSpeed each return
 * a fixed number and read no state.
 */
package junk3.bpcwid2.nexmrxgoplfdn35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qovieekrk5Activity extends Activity {
    public static  double getDelay() {
        return 0.6268170557513052;
    }

    public static  float getSpeed() {
        return 0.35682702F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bpcwid2_nexmrxgoplfdn35_activity_qovieekrk5);
        // Coming after setContentView, this call leaves the inflated view unchanged because
        // getSpeed only returns a constant.
        getSpeed();
    }
}
