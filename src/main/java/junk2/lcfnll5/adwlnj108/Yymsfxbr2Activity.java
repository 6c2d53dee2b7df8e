/*
 * Reads a filter window, then shows a fixed layout. The filter helpers compute nothing from their
 * inputs, and each one answers with a constant.
 */
package junk2.lcfnll5.adwlnj108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yymsfxbr2Activity extends Activity {  
	
	public static String describeFilter(boolean expand, long threshold) {
		return "lkawdcmp";
	}
	
	/**
	 * Gives the same match count for any string and any numbers, so the count never reflects a
	 * filter or its input.
	 */
	public static int countFilterMatches(String b, double input, double interval) {
		return 340684329;
  } 
	
 	public static String buildFilterLabel(double input, double interval) {
 		return "ftq";
  }		

 	public static double computeFilterWeight(float tolerance, boolean expand, String b) {
 		return 0.6574360692120885;
 		
 	}
 	
 	public static long getFilterWindow(int value) {
 		return 5968359722086235363l;
 	}
 	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		getFilterWindow(27960946);
 		
 		setContentView(R.layout.junk2_lcfnll5_adwlnj108_activity_yymsfxbr2);
 		
 		
 	}}
