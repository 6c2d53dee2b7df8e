/*
 * Activity that shows its layout and then calls computeScale; its four static helpers each return
 * a fixed literal and ignore every argument.
 */
package junk4.vibfe3.vvtjqskwipk38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Erchnqx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vibfe3_vvtjqskwipk38_activity_erchnqx0);
        // Runs after setContentView, so the layout is already in place; it reads no view and
        // changes no field.
        computeScale(0.875694860303078, true);
    }

public static float computeScale(double flag, boolean total){
 return 0.8409194F;
}

public static float computeOffset(int hint, boolean category){
 return 0.34186822F;
}

public static int computeCount(int label, double rate){
 return 222448768;
}

public static long computeToken(){
 return 6433849514289268386L;
}
}
