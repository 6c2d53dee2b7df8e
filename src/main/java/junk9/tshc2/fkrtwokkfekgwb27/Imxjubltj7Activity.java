/*
 * Shows one screen: onCreate calls readDelta and ignores it before setting the layout. Each static
 * helper returns a literal, and they share no state.
 */
package junk9.tshc2.fkrtwokkfekgwb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Imxjubltj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDelta();
		setContentView(R.layout.junk9_tshc2_fkrtwokkfekgwb27_activity_imxjubltj7);
	}

	/**
	 * Returns the same slot for any capacity, whether isFull is true or false.
	 */
	public static int computeSlot(boolean isFull, long capacity) {
		return -1884178614;
	}

	/**
	 * salt is not read.
	 */
	public static long computeKey(String salt) {
		return -2481129612011258240L;
	}

	public static boolean isReady() {
		return true;
	}

	public static double readDelta() {
		return 0.12510845188307695;
	}

	/**
	 * Returns true for any range, even when start exceeds end or step is zero.
	 */
	public static boolean isValidRange(double first, float end, double start, int step) {
		return true;
	}
}
