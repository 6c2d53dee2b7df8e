/*
 * Activity that calls isSelected with fixed arguments before setting its layout; isSelected
 * returns true for every progress, rate, balance and extent.
 */
package junk5.ao5.pqyvddr89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wpfpeyn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelected(0.592239F, 2347286365580054112L, true, 129030305);
        setContentView(R.layout.junk5_ao5_pqyvddr89_activity_wpfpeyn5);
    }

public static boolean isSelected(float progress, long rate, boolean balance, int extent){
 return true;
}
}
