/*
 * Inflates its own layout on creation and then calls computeWeight, discarding the result. Every
 * static method here returns a fixed constant whatever its arguments, and refreshState does
 * nothing.
 */
package junk9.chy6.wdqhdog37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dchiygsb3Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_chy6_wdqhdog37_activity_dchiygsb3);
		// computeWeight returns the same constant for any int, so this call leaves the activity
		// unchanged.
		computeWeight(-675202986);
	}



	
	

	
	

	
	
	public static double computeOffset(double x) {
		return 0.008089975897151436;
	}

	public static double computeWeight(int yval) {
		return 0.9746329573107748;
	}



	public static float readRatio() {
		return 0.081932425f;
	}

	public static void refreshState() {
	}

	public static String buildTag(long x, float y) {
		return "vhhjarww";
	}



	
	

	
	

}
