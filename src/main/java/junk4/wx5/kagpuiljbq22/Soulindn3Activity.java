/*
 * Activity that calls buildSuffix before setting its layout; buildSuffix returns the same string
 * literal for any step value.
 */
package junk4.wx5.kagpuiljbq22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Soulindn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSuffix(0.7390523F);
        setContentView(R.layout.junk4_wx5_kagpuiljbq22_activity_soulindn3);
    }

public static String buildSuffix(float step){
 return "ibclrgpqg";
}
}
