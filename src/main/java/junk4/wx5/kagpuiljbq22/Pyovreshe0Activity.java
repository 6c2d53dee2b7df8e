/*
 * Activity that sets its layout, then calls applyLayer, whose empty body leaves the activity
 * exactly as the layout alone defines it.
 */
package junk4.wx5.kagpuiljbq22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pyovreshe0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wx5_kagpuiljbq22_activity_pyovreshe0);
        applyLayer(0.17125982F, -5199666848313348141L, -1258395539);
    }

public static void applyLayer(float rate, long hint, int label){
}
}
