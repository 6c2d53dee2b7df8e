/*
 * Activity that sets its layout first and then calls applyPadding; applyPadding has an empty body,
 * and computeSeed returns one fixed long.
 */
package junk4.wx5.kagpuiljbq22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Amvtm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wx5_kagpuiljbq22_activity_amvtm1);
        applyPadding(0.20865375F, 0.5047353174823807);
    }

public static long computeSeed(int hint, String callback, long offset, double rate){
 return -7363417843437301088L;
}

/**
 * Empty body: calling it changes no view, field or argument.
 */
public static void applyPadding(float index, double level){
}
}
