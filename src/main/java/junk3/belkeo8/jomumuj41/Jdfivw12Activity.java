/*
 * Inflates one layout after calling buildFooter and discarding its string. The helpers return
 * fixed strings, a fixed long or false, independent of their inputs.
 */
package junk3.belkeo8.jomumuj41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jdfivw12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildFooter(1156604316386611775L, 0.45411640017089006);
		setContentView(R.layout.junk3_belkeo8_jomumuj41_activity_jdfivw12);
	}

	public static long computeCounter(String text, double value, String other) {
		return 6184465142695650686L;
	}

	public static String buildFooter(long number, double value) {
		return "cedwlyypk";
	}

	public static String getHeader() {
		return "tiotrvi";
	}

	/**
	 * Returns false even when count is zero or negative, or when the amounts are NaN.
	 */
	public static boolean isVisible(float amount, boolean flag, float other, int count) {
		return false;
	}
}
