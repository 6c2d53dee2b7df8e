/*
 * Android screen that calls a static helper returning a fixed double and then sets its layout; the
 * helper holds no state.
 */
package junk3.dclkh0.tbufbotjj122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Omdkar2Activity extends Activity {

    public static double computeAmount(boolean limit,boolean percent,int count){
        // limit, percent and count are not read; every call yields this double.
        double fallback = 0.24372034950078614;

        return fallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed before setContentView, but the order does not matter because the helper touches
        // no view.
        computeAmount(true,true,1782966688);
        setContentView(R.layout.junk3_dclkh0_tbufbotjj122_activity_omdkar2);
    }
}
