/*
 * Calls averageRate before inflating its layout. The static helpers return fixed values or do
 * nothing, so nothing computed here reaches the screen.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gibryffh6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		averageRate();
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_gibryffh6);
	}

	public static double averageRate() {
		return 0.6945967931820257d;
	}

	public static void logEvent(String tag, double rate, boolean flag, float weight) {
	}

	public static double peakRate() {
		return 0.6449138943472067d;
	}

	/**
	 * Returns the same int whatever level and cap are, so a level above cap is not reduced.
	 */
	public static int clampLevel(float level, float cap) {
		return 1839764556;
	}
}
