/*
 * Calls a score helper with fixed arguments before setting its layout; the helper returns one
 * double constant for any inputs.
 */
package junk1.jovnvu6.hscaovgbydm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gnuspmw6Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
computeScore(0.03712114530790389,-1711648748,false,749281399);
setContentView(R.layout.junk1_jovnvu6_hscaovgbydm113_activity_gnuspmw6);
}public static double computeScore(double col,int seed,boolean strict,int delim){return 0.7230596182526888;}
}
