/*
 * Shows one screen from its layout after calling countSteps and dropping its int. Both helpers
 * return fixed values whatever parameters they are given.
 */
package junk5.xtjxj0.bjivrlpgfgo36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Odtesgig0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Odtesgig0Activity.countSteps(0.26580846f, 0.8610104518321132, true);
		setContentView(R.layout.junk5_xtjxj0_bjivrlpgfgo36_activity_odtesgig0);
	}

	public static int countSteps(float delta, double factor, boolean enabled) {
		return -2013302867;
	}

	/**
	 * The result does not move with delta or offset, so no time arithmetic or long overflow takes
	 * place.
	 */
	public static long offsetTime(long delta, int offset, float hours, float end) {
		return -5607636319312186611L;
	}
}
