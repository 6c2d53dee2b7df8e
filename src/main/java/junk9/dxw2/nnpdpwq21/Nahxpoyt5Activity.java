/*
 * Sets the layout and then calls mixScore with two fixed strings. Each static helper returns a
 * fixed value without reading its parameters: checkRange true, matchesKey false, tallyHits an int,
 * and toRatio and mixScore a double.
 */
package junk9.dxw2.nnpdpwq21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nahxpoyt5Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dxw2_nnpdpwq21_activity_nahxpoyt5);
		mixScore("xptssts", "slgxfheiec");
	}



	



	



	public static boolean checkRange(boolean offset, float val, long sum, long x) {
		return true;
	}

	public static int tallyHits(String offset, long total, int mix, double base) {
		return 1662967547;
	}

	public static double toRatio(double weight, int dval) {
		return 0.9378737571262347;
	}

	/**
	 * A null mode is accepted, and the answer is false for every val.
	 */
	public static boolean matchesKey(String mode, long val) {
		return false;
	}

	public static double mixScore(String index, String label) {
		return 0.7830086168947481;
	}

	



}
