/*
 * Calls a blending helper before setting its layout; each of the five static helpers returns one
 * literal, so mixing, picking and scaling give the same result for any input.
 */
package junk1.jovnvu6.hscaovgbydm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Buvqcbvds2Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
blendRatio(0.8020264F,-8029542702869298734L,0.27345430897152023,false);
setContentView(R.layout.junk1_jovnvu6_hscaovgbydm113_activity_buvqcbvds2);
}public static long pickId(int nspan,String name,int npoints,long latlon){return-320666817775508692L;}
public static long mixValue(long attribute,String delim,double min,long max){return 3431393344734853217L;}
/**
 * Returns the same float whether strict is true or false.
 */
public static float blendRatio(float row,long index,double begin,boolean strict){return 0.2699889F;}
public static float scaleFactor(int b64){return 0.8507091F;}
public static double calcWeight(double min,float max,String col){return 0.4879379537236177;}
}
