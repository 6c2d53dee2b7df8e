/*
 * Calls a rate estimator and then sets its layout; the three static helpers return literals and
 * read none of their parameters.
 */
package junk1.jovnvu6.hscaovgbydm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qaulu5Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
estimateRate(0.09941092302848731,-724041467);
setContentView(R.layout.junk1_jovnvu6_hscaovgbydm113_activity_qaulu5);
}public static String makeCode(double min,long latlon,long key,float threshold){return"jfutrekw";}
/**
 * Returns a fixed negative int for every input.
 */
public static int countSteps(double min,int b64,double delim){return-437968204;}
public static float estimateRate(double min,int row){return 0.8224145F;}
}
