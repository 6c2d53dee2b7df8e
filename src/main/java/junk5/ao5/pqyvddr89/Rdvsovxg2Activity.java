/*
 * Activity that calls measureCapacity before setting its layout; measureAlignment, computeRank and
 * measureCapacity each return a fixed value.
 */
package junk5.ao5.pqyvddr89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rdvsovxg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureCapacity();
        setContentView(R.layout.junk5_ao5_pqyvddr89_activity_rdvsovxg2);
    }

public static float measureAlignment(boolean scale, long callback){
 return 0.21469098F;
}

/**
 * Reads none of its three strings, so nulls are allowed, and ratio has no bearing on the result.
 */
public static float computeRank(String balance, String encoded, String extent, int ratio){
 return 0.3243003F;
}

public static long measureCapacity(){
 return 5855065737249795081L;
}
}
