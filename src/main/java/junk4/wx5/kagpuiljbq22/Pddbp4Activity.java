/*
 * Activity that calls measureWidth and then sets its layout; each helper returns a literal
 * independent of its arguments.
 */
package junk4.wx5.kagpuiljbq22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pddbp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth(0.008011937F);
        setContentView(R.layout.junk4_wx5_kagpuiljbq22_activity_pddbp4);
    }

public static double measureHeight(){
 return 0.06862655695485709;
}

/**
 * Gives the same string whether route is true or false.
 */
public static String buildTitle(boolean route){
 return "wwblrydxyk";
}

public static double measureWidth(float ratio){
 return 0.5082878140966555;
}
}
