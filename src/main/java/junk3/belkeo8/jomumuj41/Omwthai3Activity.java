/*
 * Inflates one layout after calling applyChange, whose body is empty. getMessage returns a fixed
 * string for any input, null text included.
 */
package junk3.belkeo8.jomumuj41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Omwthai3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyChange(0.2361099364900724, "rkwlkgbm", false, -919065303977272455L);
		setContentView(R.layout.junk3_belkeo8_jomumuj41_activity_omwthai3);
	}

	/**
	 * Nothing is read from the arguments.
	 */
	public static void applyChange(double value, String text, boolean flag, long number) {
	}

	public static String getMessage(String text, long number, double value, long other) {
		return "xlt";
	}
}
