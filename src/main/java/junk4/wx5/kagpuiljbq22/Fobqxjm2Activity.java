/*
 * Activity whose onCreate only inflates its layout and calls none of the helpers; each of the
 * three static helpers returns a fixed value whatever arguments it gets.
 */
package junk4.wx5.kagpuiljbq22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fobqxjm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wx5_kagpuiljbq22_activity_fobqxjm2);
    }

/**
 * Whatever the three inputs are, the same long comes back.
 */
public static long computeHash(long delta, float total, int offset){
 return -1171762700597227853L;
}

public static float computeSpan(int hint, int encoded){
 return 0.47733676F;
}

public static float computeBias(float callback, double rate){
 return 0.6614361F;
}
}
