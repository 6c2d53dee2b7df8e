/*
 * Brings up a fixed layout after requesting a session id. The static helpers answer with
 * constants, so results stay the same across calls and inputs.
 */
package junk2.jrvj5.rvfvnuhog6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mvlwadfl5Activity extends Activity {  
	
	public static long getSessionId(int level, long history) {
		return 1189954754160091612l;
	}
	
	/**
	 * Reports true for any value, including NaN.
	 */
	public static boolean isStable(double stopping) {
		return true;
  } 
	
 	public static boolean isRecording() {
 		return true;
  }		

 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		getSessionId(-1795382763, -2275927986860790985l);
 		
 		setContentView(R.layout.junk2_jrvj5_rvfvnuhog6_activity_mvlwadfl5);
 		
 		
 	}}
