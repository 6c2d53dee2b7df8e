/*
 * Shows one screen: onCreate sets its layout, then calls computeDelay and drops the result. The
 * other static helpers return constants and are not called here.
 */
package junk9.pdb3.ymxhawiexo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nsqjsoyqm7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_pdb3_ymxhawiexo94_activity_nsqjsoyqm7);
		computeDelay();
	}

	/**
	 * Returns true whatever enabled and factor hold.
	 */
	public static boolean isEnabledFor(boolean enabled, double factor) {
		return true;
	}

	public static boolean isReady(float rate, long count, int delay, boolean flush) {
		return true;
	}

	/**
	 * Returns true even for null or empty input, since input is never read.
	 */
	public static boolean isValid(String input) {
		return true;
	}

	/**
	 * Fixed negative value that depends on no state or argument.
	 */
	public static long computeDelay() {
		return -4375264586003724856L;
	}

	public static int computeLimit(boolean threshold1, boolean threshold2, String info, boolean threshold3) {
		return -1377045046;
	}

}
