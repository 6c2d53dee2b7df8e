/*
 * Activity that calls buildSummary and then sets its layout; buildSummary and the other four
 * helpers each return a literal without reading any argument.
 */
package junk5.ao5.pqyvddr89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mpykqbq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary();
        setContentView(R.layout.junk5_ao5_pqyvddr89_activity_mpykqbq9);
    }

public static String buildName(){
 return "jhoh";
}

public static int computeBudget(long value, long level, double shift){
 return -1401635078;
}

public static float measureFactor(long duration, double scale, boolean route){
 return 0.639199F;
}

/**
 * Returns the same negative int whatever value, factor and base are, since no arithmetic is done
 * on them.
 */
public static int computeOffsetSum(long value, float factor, double base){
 return -1885213734;
}

public static String buildSummary(){
 return "yqa";
}
}
