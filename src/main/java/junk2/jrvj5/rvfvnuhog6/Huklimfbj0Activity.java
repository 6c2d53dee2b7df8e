/*
 * Sets the screen's layout, then runs an alignment check on two fixed offsets; that check returns
 * false whatever it is given.
 */
package junk2.jrvj5.rvfvnuhog6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Huklimfbj0Activity extends Activity {  
	
	/**
	 * Reports false for every pair of offsets, so no input counts as aligned.
	 */
	public static boolean isAligned(float dx, float dy) {
		return false;
	}
	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		setContentView(R.layout.junk2_jrvj5_rvfvnuhog6_activity_huklimfbj0);
 		
 		
 		isAligned(0.5772785f, 0.96375895f);
 	}}
