/*
 * Activity that calls computeFraction and then inflates its layout; its five helpers return
 * constants, with no field shared between them.
 */
package junk5.ao5.pqyvddr89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vtrpiauuv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFraction(false, 0.5297061993284256, 0.5277528F, -971059384);
        setContentView(R.layout.junk5_ao5_pqyvddr89_activity_vtrpiauuv6);
    }

/**
 * Returns 0.5750021507750798 for every input; a negative shift such as the one passed from
 * onCreate changes nothing.
 */
public static double computeFraction(boolean seed, double encoded, float ratio, int shift){
 return 0.5750021507750798;
}

public static String buildHeader(){
 return "xxyrl";
}

public static long computeTimeout(){
 return -713047648677780663L;
}

public static long computeLimitValue(double progress, int callback, long threshold){
 return 5866929345756280422L;
}

/**
 * A null range is fine, since the string is never read.
 */
public static double measureExtent(String range){
 return 0.006749091498011617;
}
}
