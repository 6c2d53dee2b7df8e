/*
 * Runs a threshold check and then sets its layout; each static helper returns a fixed constant and
 * reads none of its arguments.
 */
package junk1.ilyiqf5.totsnyulsoawo111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kqidydf8Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
checkThreshold(0.07476479F,474283207);
setContentView(R.layout.junk1_ilyiqf5_totsnyulsoawo111_activity_kqidydf8);
}public static void resetState(){}
public static boolean checkThreshold(float value,int seed){return false;}
/**
 * Both helpers return fixed literals, whatever score, limit or flags are passed.
 */
public static String formatEntry(double score,String source,int nunits,long nunk){return"amkptccywi";}public static long computeOffset(double limit,boolean strict,String tag){return-6667785846616491771L;}
public static int measureDelta(double start,double end){return-2143775076;}
}
