/*
 * Android screen that sets its layout and then calls one static helper; the three helpers each
 * return a literal of their declared type and ignore their parameters.
 */
package junk3.bxd7.pqrefxg20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ttlmg3Activity extends Activity {

    public static int computeMode(boolean percent){
        // The boolean argument does not matter; the result is always this negative int.
        int total = -1392319521;

        return total;
    }

    public static double computeRatio(double ratio,boolean flag,float inclusive,float percent){
        // Four parameters are accepted, but the double returned is fixed.
        double upperbound = 0.6091982053590441;

        return upperbound;
    }

    public static int computeHeight(float upperbound,long weight,float item){
        // Constant negative int for any upperbound, weight and item.
        int delta = -179896704;

        return delta;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bxd7_pqrefxg20_activity_ttlmg3);
        // Runs after setContentView; it touches no view, so the order has no effect.
        computeMode(false);
    }
}
