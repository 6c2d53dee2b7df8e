/*
 * Calls an enabled check before setting its layout; every boolean helper here answers true for any
 * input, and the bounds helper does nothing.
 */
package junk1.jovnvu6.hscaovgbydm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vuoampgh1Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
isEnabled();
setContentView(R.layout.junk1_jovnvu6_hscaovgbydm113_activity_vuoampgh1);
}public static boolean isValidSpan(double weight,long offset,long mask,boolean buffer){return true;}
public static boolean isKnownKey(float ntokens,String path){return true;}
public static boolean isEnabled(){return true;}
public static void adjustBounds(double attribute,double row){}
}
