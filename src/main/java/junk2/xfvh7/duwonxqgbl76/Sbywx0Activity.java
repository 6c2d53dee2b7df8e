/*
 * Inflates one layout when the activity is created, after calling computeSize, whose int is
 * discarded. Both static helpers return fixed values and read none of their parameters.
 */
package junk2.xfvh7.duwonxqgbl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Sbywx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSize(0.08346015F, "bytmwefnyb", 0.7345917F);
		setContentView(R.layout.junk2_xfvh7_duwonxqgbl76_activity_sbywx0);
	}

	/**
	 * Gives the same result for every text and number, including a null text.
	 */
	public static long computeSpan(String text, double first, double second, long number) {
		return -6039722338670805927L;
	}

	public static int computeSize(float amount, String text, float other) {
		return 51112164;
	}
}
