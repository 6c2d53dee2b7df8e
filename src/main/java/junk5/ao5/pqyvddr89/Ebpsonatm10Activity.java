/*
 * Activity that sets its layout and then calls computeStep; computeStep, computeLimit and
 * computeWeight return fixed ints that do not depend on any argument.
 */
package junk5.ao5.pqyvddr89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ebpsonatm10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ao5_pqyvddr89_activity_ebpsonatm10);
        computeStep(true, true, 0.24348654398017244);
    }

/**
 * Same negative int for all four combinations of mode and callback, whatever the rate.
 */
public static int computeStep(boolean mode, boolean callback, double rate){
 return -1702001497;
}

public static int computeLimit(boolean balance, float encoded, float ratio){
 return 187355933;
}

public static int computeWeight(double balance){
 return 751537521;
}
}
