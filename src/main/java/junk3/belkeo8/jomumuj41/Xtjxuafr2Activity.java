/*
 * Inflates one layout after calling computeFactor and discarding its float. The other helpers
 * return fixed longs or a fixed float and, like computeFactor, ignore every argument.
 */
package junk3.belkeo8.jomumuj41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xtjxuafr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeFactor(0.528305233112379, -453050783932251737L, 0.1551401563392909, "arrypwpy");
		setContentView(R.layout.junk3_belkeo8_jomumuj41_activity_xtjxuafr2);
	}

	public static long computeSeed(double value, long number) {
		return 5306246339647444680L;
	}

	public static float computeFactor(double value, long number, double other, String text) {
		return 0.64655334F;
	}

	public static long getBase() {
		return 8242484018362485625L;
	}

	/**
	 * Null strings and any count give this same long.
	 */
	public static long computeNonce(int count, String text, long number, String other) {
		return -7657325678417264184L;
	}

	/**
	 * NaN or infinite amounts still return this constant.
	 */
	public static float computeFraction(float amount) {
		return 0.46842313F;
	}
}
