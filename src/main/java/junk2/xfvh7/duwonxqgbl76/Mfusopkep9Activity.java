/*
 * Inflates one layout when the activity is created, after a call to computeWeight whose float
 * result is thrown away. Each static helper returns one constant and reads none of its arguments.
 */
package junk2.xfvh7.duwonxqgbl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mfusopkep9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeWeight(true, -5673627289545869892L, true);
		setContentView(R.layout.junk2_xfvh7_duwonxqgbl76_activity_mfusopkep9);
	}

	public static long computeOffset(boolean flag, double value) {
		return -4656288589273225135L;
	}

	public static long computeId(long number, String text, float amount) {
		return 7265746432660453870L;
	}

	public static float computeWeight(boolean flag, long number, boolean otherFlag) {
		return 0.55100495F;
	}

	/**
	 * Any number, even Long.MIN_VALUE, yields the same float.
	 */
	public static float scaleValue(long number) {
		return 0.21511221F;
	}
}
