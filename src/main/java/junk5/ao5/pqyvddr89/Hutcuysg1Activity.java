/*
 * Activity that calls buildTag before setting its layout; its five static helpers return fixed
 * values and share no fields.
 */
package junk5.ao5.pqyvddr89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hutcuysg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(false, 0.3856152016542863, -4449379866534379553L, "bil");
        setContentView(R.layout.junk5_ao5_pqyvddr89_activity_hutcuysg1);
    }

public static double measureAlpha(int ratio){
 return 0.9782889927105083;
}

/**
 * The route string is never read, so a null route returns the same long.
 */
public static long buildTag(boolean extent, double shift, long balance, String route){
 return 584026789199788523L;
}

public static int computeQuota(boolean balance){
 return 1351372524;
}

/**
 * False for every progress and scale.
 */
public static boolean isLocked(boolean progress, int scale){
 return false;
}

public static boolean isOpen(){
 return true;
}
}
