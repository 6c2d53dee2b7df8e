/*
 * Activity that calls applyBorder before inflating its layout; applyBorder and applyShadow have
 * empty bodies, while buildMarker and measureShift return fixed values.
 */
package junk5.ao5.pqyvddr89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pgsyigid4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBorder(1665609918, -336546603825411138L, 0.02842268383477875, 5983930458322933717L);
        setContentView(R.layout.junk5_ao5_pqyvddr89_activity_pgsyigid4);
    }

/**
 * Same string for any shift, limit and ratio.
 */
public static String buildMarker(boolean shift, int limit, int ratio){
 return "wpnc";
}

public static double measureShift(boolean progress, float factor, boolean limit){
 return 0.341488948219701;
}

/**
 * Empty body, so the call in onCreate has no effect on any view or field.
 */
public static void applyBorder(int depth, long rate, double value, long encoded){
}

public static void applyShadow(double count, long range, float factor, boolean rate){
}
}
