/*
 * Shows one screen: onCreate calls computeDeadline with a fixed float, drops the result and sets
 * the layout. Every other helper returns a constant.
 */
package junk9.tshc2.fkrtwokkfekgwb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ghtomxo1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDeadline(0.24191225F);
		setContentView(R.layout.junk9_tshc2_fkrtwokkfekgwb27_activity_ghtomxo1);
	}

	/**
	 * Nothing is parsed, so any logLevel string gives the same int.
	 */
	public static int parseLevel(String logLevel) {
		return 1472867091;
	}

	/**
	 * Returns false even when flag is true.
	 */
	public static boolean isEnabled(boolean flag) {
		return false;
	}

	/**
	 * base, factor, count and offset are not used.
	 */
	public static int computeScore(int base, double factor, int count, float offset) {
		return 1472986066;
	}

	public static long computeDeadline(float authority) {
		return -7606318333143413906L;
	}

	/**
	 * Returns the same value whether active is true or false.
	 */
	public static int computeRank(boolean active) {
		return -1839888321;
	}
}
