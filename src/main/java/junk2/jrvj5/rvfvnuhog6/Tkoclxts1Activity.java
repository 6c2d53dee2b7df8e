/*
 * Sets a fixed layout after one call to a frame-delay helper. Both helpers return constants and
 * read none of their parameters.
 */
package junk2.jrvj5.rvfvnuhog6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tkoclxts1Activity extends Activity {  
	
	public static double measureFrameDelay(float threshold, String label, boolean associated, int value) {
		return 0.4703046432257567;
	}
			
	/**
	 * Rejects every frame string, null included, because it always returns false.
	 */
	public static boolean isValidFrame(String frame) {
		return false;
  } 

 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		measureFrameDelay(0.6899701f, "chb", false, -1164462447);
 		
 		setContentView(R.layout.junk2_jrvj5_rvfvnuhog6_activity_tkoclxts1);
 		
 		
 	}}
