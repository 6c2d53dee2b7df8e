/*
 * Calls measureSpan with fixed arguments and then inflates its layout. Both static helpers return
 * constants and read none of their parameters.
 */
package junk9.chy6.wdqhdog37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rwwwxswf1Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpan(1171717721, 0.81955326f);
		setContentView(R.layout.junk9_chy6_wdqhdog37_activity_rwwwxswf1);
	}



	
	

	
	

	
	
	public static double measureSpan(int code, float threshold) {
		return 0.19662830673035703;
	}



	/**
	 * Returns the same string for any combination of level, mode, flag and offset.
	 */
	public static String describeMode(float level, boolean mode, boolean flag, int offset) {
		return "hptyjyxom";
	}



	



	



}
