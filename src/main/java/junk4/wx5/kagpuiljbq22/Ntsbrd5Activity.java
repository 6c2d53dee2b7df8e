/*
 * Activity that calls isVisible before setting its layout; isEnabled, measureDepth and isVisible
 * return constants and keep no state.
 */
package junk4.wx5.kagpuiljbq22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ntsbrd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk4_wx5_kagpuiljbq22_activity_ntsbrd5);
    }

/**
 * Returns false for every progress value.
 */
public static boolean isEnabled(float progress){
 return false;
}

public static double measureDepth(){
 return 0.8029030470893314;
}

public static boolean isVisible(){
 return true;
}
}
