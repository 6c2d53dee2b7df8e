/*
 * Calls a weighting helper with fixed flags before setting its layout; the four static helpers
 * return literals that do not vary with any argument.
 */
package junk1.jovnvu6.hscaovgbydm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vyyfqeis3Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
weightFor(true,-947284559,false);
setContentView(R.layout.junk1_jovnvu6_hscaovgbydm113_activity_vyyfqeis3);
}public static boolean isSettled(double limit,float epsilon){return false;}
public static double weightFor(boolean operator,int seed,boolean small){return 0.6228762271714208;}
public static float offsetBy(int generator,float multiplier,long lon){return 0.32008672F;}
public static long stampFor(float upper,double lon,double lon2,boolean thumb){return-5691823697482311805L;}
}
