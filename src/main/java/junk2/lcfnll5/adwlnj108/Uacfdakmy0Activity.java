/*
 * Looks up a share code, then shows a fixed layout. The share helpers either have empty bodies or
 * return constants, so share settings never change any state.
 */
package junk2.lcfnll5.adwlnj108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uacfdakmy0Activity extends Activity {  
	
	public static void shareReport(double value, int remaining, double input, float tolerance) {
	}
	
	public static int getShareCode(boolean value) {
		return -1566881227;
  } 
	
 	public static void setShareEnabled(float tolerance, boolean value) {
  }		

 	/**
 	 * Builds the same message for any title, flag or number, null strings included.
 	 */
 	public static String buildShareMessage(String b, boolean value, String title, double input) {
 		return "kunqelhkw";
 		
 	}
 	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		getShareCode(true);
 		
 		setContentView(R.layout.junk2_lcfnll5_adwlnj108_activity_uacfdakmy0);
 		
 		
 	}}
