/*
 * Sets its layout and then calls a static helper; every static method here returns a constant that
 * does not depend on its arguments.
 */
package junk1.ilyiqf5.totsnyulsoawo111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uopppfeth1Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_ilyiqf5_totsnyulsoawo111_activity_uopppfeth1);
deriveStamp(-1696341137,192033042140508755L,0.11207622678617823,811285672);
}public static int baseOffset(){return 837851846;}
public static int limitValue(){return-1048633726;}
public static long deriveStamp(int style,long x,double start,int operator){return 6229661611579369738L;}
/**
 * Reports true for any bounds, even when lower is greater than upper.
 */
public static boolean isInRange(float lower,float upper,float yaw,long timestamp){return true;}
}
