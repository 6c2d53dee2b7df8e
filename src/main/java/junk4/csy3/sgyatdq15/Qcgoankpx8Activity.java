/*
 * Displays one screen after calling computeLevel, which returns a fixed integer.
 */
package junk4.csy3.sgyatdq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qcgoankpx8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(true);
		setContentView(R.layout.junk4_csy3_sgyatdq15_activity_qcgoankpx8);
	}

	/**
	 * Gives the same result for true and false.
	 */
	public static int computeLevel(boolean flag) {
		return 1794880013;
	}
}
