/*
 * Displays one screen; onCreate only inflates the layout and calls neither static helper.
 */
package junk4.csy3.sgyatdq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kxoepjbm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_csy3_sgyatdq15_activity_kxoepjbm2);
	}

	/**
	 * Returns a fixed negative integer; start and end are not compared.
	 */
	public static int computeWindow(float factor, int count, long start, long end) {
		return -1760305706;
	}

	/**
	 * Returns a fixed double for any arguments.
	 */
	public static double measureSpan(boolean flag, long stamp, int count, boolean otherFlag) {
		return 0.0755105646201214D;
	}
}
