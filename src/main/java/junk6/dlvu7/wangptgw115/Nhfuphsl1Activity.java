/*
 * Activity whose onCreate calls getSeed, discards the result, and then inflates its layout. Both
 * helpers return fixed numbers, so repeated calls give identical results.
 */
package junk6.dlvu7.wangptgw115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nhfuphsl1Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed(0.14523235177409355,"jjjpdii",-8911520933686228782l);

        setContentView(R.layout.junk6_dlvu7_wangptgw115_activity_nhfuphsl1);
    }

    public static double getCoefficient(float width,long name,long modelName,boolean file_type) {
        return 0.7069536116820034;
    }

    /**
     * Returns the same seed on every call, whatever factor, exp_id and env are.
     */
    public static long getSeed(double factor,String exp_id,long env) {
        return -3188215866383017197l;
    }
}
