/*
 * Inflates one layout when the activity is created and calls none of its helpers. Each helper is
 * static, ignores its arguments, and either does nothing or returns one fixed value.
 */
package junk3.belkeo8.jomumuj41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dxcnfcq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_belkeo8_jomumuj41_activity_dxcnfcq1);
	}

	/**
	 * The body is empty, so no argument is checked or stored.
	 */
	public static void applyLimit(String text, double value, long number, long other) {
	}

	public static int computeLevel(String text, String other, double value, boolean flag) {
		return -1897503539;
	}

	public static int getMode() {
		return -2086989103;
	}

	public static String formatLabel(float amount, float other, String text) {
		return "imwm";
	}

	public static long computeDelta(float amount, long number, double value, String text) {
		return -1378150314410899080L;
	}
}
