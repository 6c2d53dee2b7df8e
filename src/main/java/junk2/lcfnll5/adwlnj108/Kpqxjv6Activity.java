/*
 * Queries a detail limit, then shows a fixed layout. The detail helpers read none of their
 * parameters: each returns a constant, or, for appending, does nothing.
 */
package junk2.lcfnll5.adwlnj108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kpqxjv6Activity extends Activity {  
	
	public static String formatDetailRow(String b, int remaining, double input) {
		return "lmxnu";
	}
	
	/**
	 * Appends nothing; the body is empty, so repeated calls leave no trace.
	 */
	public static void appendDetail(long threshold, String b, double input, float interval) {
  } 
	
 	public static double computeDetailWeight(long value, long threshold, boolean b, long input) {
 		return 0.21941472757204006;
  }		

 	public static long getDetailLimit(boolean b, int n, boolean y, String d) {
 		return 4696658301625183998l;
 		
 	}
 	
 	/**
 	 * Returns the same count on every call, however many appends were made.
 	 */
 	public static long getDetailCount() {
 		return -6768384231801449722l;
 	}
 	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		getDetailLimit(false, -1105864279, true, "mkvr");
 		
 		setContentView(R.layout.junk2_lcfnll5_adwlnj108_activity_kpqxjv6);
 		
 		
 	}}
