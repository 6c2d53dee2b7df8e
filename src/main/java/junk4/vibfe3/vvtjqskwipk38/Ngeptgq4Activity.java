/*
 * Activity that calls isInRange before setting its layout, plus static helpers that each return a
 * fixed boolean, double or string literal.
 */
package junk4.vibfe3.vvtjqskwipk38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ngeptgq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.35156655F, 0.3234164F);
        setContentView(R.layout.junk4_vibfe3_vvtjqskwipk38_activity_ngeptgq4);
    }

/**
 * Yields true for every input, NaN included, because neither float is compared.
 */
public static boolean isInRange(float value, float mode){
 return true;
}

public static String buildLabel(){
 return "afjvlbuyc";
}

public static double computeMix(double limit, double factor){
 return 0.4831887183030713;
}

public static String buildCode(boolean balance, long scale){
 return "pwunqbnxf";
}

/**
 * Returns false whatever the four arguments are.
 */
public static boolean checkFlags(int score, float bias, boolean shift, double factor){
 return false;
}
}
