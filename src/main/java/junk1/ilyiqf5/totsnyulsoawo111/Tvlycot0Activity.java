/*
 * Calls a state-description helper before setting its layout; the other static helpers return
 * fixed constants or do nothing, and none of them keeps state between calls.
 */
package junk1.ilyiqf5.totsnyulsoawo111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tvlycot0Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
describeState();
setContentView(R.layout.junk1_ilyiqf5_totsnyulsoawo111_activity_tvlycot0);
}public static long encodeFlag(boolean condition,String name){return 4353066412286429591L;}
public static long mixSeeds(long key,long mask,int size){return 4616218507795472163L;}
public static void clearBuffer(){}
public static int sumWeights(long attribute,boolean operator,long generator){return 1683915645;}
/**
 * Returns the same literal string on every call.
 */
public static String describeState(){return"ywcodgc";}
}
