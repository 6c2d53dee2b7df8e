/*
 * Activity that calls measureMargin before setting its layout; the four static helpers each return
 * a constant float, string or boolean and ignore their parameters.
 */
package junk4.wx5.kagpuiljbq22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xbvorhskw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureMargin();
        setContentView(R.layout.junk4_wx5_kagpuiljbq22_activity_xbvorhskw6);
    }

public static float computeGain(boolean mode, boolean rate, boolean progress, long route){
 return 0.0012100935F;
}

public static String buildPrefix(double weight, boolean duration, double offset){
 return "nmoeyps";
}

public static float measureMargin(){
 return 0.92769825F;
}

/**
 * Returns true for any divider, zero included, since no division is done.
 */
public static boolean isBounded(int divider, int flag, double progress, int mode){
 return true;
}
}
