/*
 * Sets its layout and then reads a current index; the index, ratio and acceptance helpers each
 * return one fixed literal for all inputs.
 */
package junk1.jovnvu6.hscaovgbydm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xqpagi0Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_jovnvu6_hscaovgbydm113_activity_xqpagi0);
currentIndex();
}public static double readRatio(){return 0.7227724698017377;}
public static boolean isAccepted(String path,double upper,boolean epsilon,double source){return false;}
public static int currentIndex(){return-1817348736;}
}
