/*
 * Displays one fixed layout. Its static helpers return hard-coded values or do nothing, and
 * creation only calls a logging helper with an empty body before setting the view.
 */
package junk2.jrvj5.rvfvnuhog6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kewxhha6Activity extends Activity {  
	
	public static void setThreshold(double value) {
	} 

	public static float getScaleFactor() {
		return 0.55569106f;
	}
	
	public static void logEvent(String event, boolean silent, boolean urgent) {
  } 
	
 	public static long getTimeoutMillis() {
 		return -8256463420257452802l;
  }		

 	/**
 	 * Returns the same value for any pair of inputs, so different inputs never give different
 	 * results.
 	 */
 	public static int computeHash(long a, long b) {
 		return 1583566819;
 		
 	}
 	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		logEvent("dqeknomk", true, false);
 		
 		setContentView(R.layout.junk2_jrvj5_rvfvnuhog6_activity_kewxhha6);
 		
 		
 	}}
