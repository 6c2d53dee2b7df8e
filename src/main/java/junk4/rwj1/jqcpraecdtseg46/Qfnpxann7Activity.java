/*
 * Activity that calls countEntries before inflating its layout; countEntries returns a negative
 * constant, and onCreate discards it. The string-returning helpers and blendScore likewise return
 * literals no matter what they are passed.
 */
package junk4.rwj1.jqcpraecdtseg46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qfnpxann7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countEntries();
		setContentView(R.layout.junk4_rwj1_jqcpraecdtseg46_activity_qfnpxann7);
	}

	public static String formatStatus(long delta, String bias, double level) {
		return "atomt";
	}

	public static String describeLevel(double level2) {
		return "hofqjuxlsy";
	}

	/**
	 * Returns the same string for any k and any score, a null score included.
	 */
	public static String tagValue(boolean k, String score) {
		return "twdmyn";
	}

	public static int countEntries() {
		return -90715026;
	}

	public static float blendScore(boolean k2, boolean ascending, float bias,
			float offset) {
		return 0.9463499F;
	}

}
