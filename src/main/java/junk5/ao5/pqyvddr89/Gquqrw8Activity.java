/*
 * Activity that sets its layout, then calls computeTotal; computeTotal and isActive give constant
 * results independent of their input.
 */
package junk5.ao5.pqyvddr89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gquqrw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ao5_pqyvddr89_activity_gquqrw8);
        computeTotal(3818667523222741181L, 0.08888523248766933, 2026020906);
    }

/**
 * Returns true for every factor and depth.
 */
public static boolean isActive(int factor, float depth){
 return true;
}

public static int computeTotal(long threshold, double ratio, int speed){
 return 1661794906;
}
}
