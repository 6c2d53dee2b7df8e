/*
 * Calls retryCount before inflating its layout. The static helpers return constants or have empty
 * bodies and keep no state, so calling one never affects another.
 */
package junk4.oar2.wpmjqpw116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dcuyr3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		retryCount();
		setContentView(R.layout.junk4_oar2_wpmjqpw116_activity_dcuyr3);
	}

	public static long offsetOf(long ts, String title) {
		return -2061862715305982232L;
	}

	public static long windowSize(int width, long duration) {
		return -1779248519216736220L;
	}

	/**
	 * The body is empty, so nothing is scheduled and the arguments are dropped.
	 */
	public static void scheduleAlarm(boolean active, int index, double weight, float power) {
	}

	/**
	 * Answers false for every pair of expected and actual values, whatever the threshold.
	 */
	public static boolean isOverdue(double expected, double actual, int threshold) {
		return false;
	}

	public static int retryCount() {
		return -1739766672;
	}
}
