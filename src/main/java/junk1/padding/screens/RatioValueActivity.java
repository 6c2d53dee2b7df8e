/*
 * Screen that sets one fixed layout and then calls computeRatioValue, whose result is dropped.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class RatioValueActivity extends Activity {
	/**
	 * Returns the same double for any flag, start, end and seed.
	 */
	public static double computeRatioValue(boolean flag, long start, long end, long seed) {
		return 0.7400282165651461;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rnkfw0_actvkn43_activity_wsako5);
		computeRatioValue(false, 2348148427175766041L, -1531218274941919005L, 7071593805453345878L);
	}
}
