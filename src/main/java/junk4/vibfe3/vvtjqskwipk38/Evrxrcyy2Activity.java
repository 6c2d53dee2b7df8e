/*
 * Activity that calls buildKey before inflating its layout; buildKey, measureRatio, compareValues
 * and measureWeight each return a constant and read none of their parameters.
 */
package junk4.vibfe3.vvtjqskwipk38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Evrxrcyy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.8284427433772328, "xaillih");
        setContentView(R.layout.junk4_vibfe3_vvtjqskwipk38_activity_evrxrcyy2);
    }

public static long buildKey(double limit, String route){
 return 6607349867699887177L;
}

public static double measureRatio(){
 return 0.8197069505429554;
}

/**
 * Returns false for every pair of inputs, equal ones included.
 */
public static boolean compareValues(long duration, long context){
 return false;
}

public static double measureWeight(){
 return 0.5367117630931612;
}
}
