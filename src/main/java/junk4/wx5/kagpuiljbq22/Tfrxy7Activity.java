/*
 * Activity that calls applyDelay before inflating its layout; applyDelay has an empty body, so it
 * neither waits nor changes any state.
 */
package junk4.wx5.kagpuiljbq22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tfrxy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.35588767082289396);
        setContentView(R.layout.junk4_wx5_kagpuiljbq22_activity_tfrxy7);
    }

public static void applyDelay(double scale){
}
}
