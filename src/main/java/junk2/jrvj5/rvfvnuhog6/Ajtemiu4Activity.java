/*
 * Shows a fixed layout when the screen opens. Its static helpers ignore their arguments, and the
 * one call made during creation has an empty body, so it changes nothing on screen.
 */
package junk2.jrvj5.rvfvnuhog6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ajtemiu4Activity extends Activity {  
	
	/**
	 * Returns true for every permission string, including null, and never requests anything,
	 * whatever the autoRequest flag says.
	 */
	public static boolean checkPermission(String permission, boolean autoRequest) {
		return true;
	}
	
 	public static void showMessage(String type) {
  } 
 	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		showMessage("mucrnly");
 		
 		setContentView(R.layout.junk2_jrvj5_rvfvnuhog6_activity_ajtemiu4);
 		
 		
 	}}
