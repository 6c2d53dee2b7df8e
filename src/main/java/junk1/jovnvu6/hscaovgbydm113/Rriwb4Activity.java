/*
 * Sets its layout and then calls a pair-hashing helper; like the other two static methods, it
 * returns a fixed literal.
 */
package junk1.jovnvu6.hscaovgbydm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rriwb4Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_jovnvu6_hscaovgbydm113_activity_rriwb4);
hashPair(0.9224138256909578,"olepnxyy");
}public static double normalizeValue(double low){return 0.3651069592497095;}
public static long nextToken(){return-7253229537833609757L;}
/**
 * Gives the same value for a null or empty source.
 */
public static long hashPair(double low,String source){return-2924779359991865945L;}
}
