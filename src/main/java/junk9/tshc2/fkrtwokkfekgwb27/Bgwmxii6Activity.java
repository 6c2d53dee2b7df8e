/*
 * Shows one screen: onCreate calls parseCode on a literal and discards the result before setting
 * the layout.
 */
package junk9.tshc2.fkrtwokkfekgwb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bgwmxii6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseCode("kqn");
		setContentView(R.layout.junk9_tshc2_fkrtwokkfekgwb27_activity_bgwmxii6);
	}

	/**
	 * input is never parsed, so null or empty input gives the same int.
	 */
	public static int parseCode(String input) {
		return -1582394836;
	}

	/**
	 * Returns false for every level, including levels that lie between inputLow and inputHigh.
	 */
	public static boolean isInRange(long inputLevel, long inputHigh, long inputLow) {
		return false;
	}

	public static int readLimit() {
		return -969862620;
	}

	/**
	 * Returns true for every argument, whatever the order of the bounds.
	 */
	public static boolean isWithin(float secondFloat, float thirdFloat, float endInt, int startInt) {
		return true;
	}
}
