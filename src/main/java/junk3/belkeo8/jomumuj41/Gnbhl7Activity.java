/*
 * Inflates one layout after calling resetState. resetState has an empty body, so no state is reset
 * before the layout appears. The other helpers return constants.
 */
package junk3.belkeo8.jomumuj41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gnbhl7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resetState();
		setContentView(R.layout.junk3_belkeo8_jomumuj41_activity_gnbhl7);
	}

	public static float computeBias(boolean flag, boolean otherFlag, float amount) {
		return 0.35557353F;
	}

	/**
	 * No arithmetic is done on the inputs, so extreme counts or numbers cannot overflow here.
	 */
	public static long computeHash(int count, double value, long number, int other) {
		return 6065121443512907854L;
	}

	public static float computeGain(float amount, boolean flag) {
		return 0.048685014F;
	}

	public static void resetState() {
	}
}
