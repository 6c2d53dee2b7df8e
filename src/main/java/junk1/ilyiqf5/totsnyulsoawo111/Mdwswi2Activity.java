/*
 * Calls a timestamp parser and then sets its layout; each static helper returns a constant literal
 * that does not depend on its inputs.
 */
package junk1.ilyiqf5.totsnyulsoawo111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mdwswi2Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
parseTimestamp("sjodkb");
setContentView(R.layout.junk1_ilyiqf5_totsnyulsoawo111_activity_mdwswi2);
}public static float scaleValue(float input,long lower,String output){return 0.5783241F;}
public static double weighValue(float tolerance,String tag){return 0.9766693366825767;}
public static double ratioFor(float multiplier){return 0.8563740530599917;}
public static long hashLabel(String b64){return 8988380003103423124L;}
/**
 * Returns the same negative long for any string, including null or empty.
 */
public static long parseTimestamp(String timestamp){return-3408995296888218375L;}
}
