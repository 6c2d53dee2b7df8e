/*
 * Calls shouldRetry before setting its layout. Each of the four static helpers returns a fixed
 * value and stores nothing, so the arguments never influence later calls.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pxpxg4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(0.45937645f, true);
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_pxpxg4);
	}

	public static long timeoutMillis(boolean toggle, String flag) {
		return -5278238611195464401L;
	}

	/**
	 * Answers true for every threshold, whether forced is set or not.
	 */
	public static boolean shouldRetry(float threshold, boolean forced) {
		return true;
	}

	public static boolean isExpired(long ts, double factor) {
		return false;
	}

	/**
	 * Returns one fixed double, so the output does not follow raw, even for zero, negative or NaN
	 * input.
	 */
	public static double normalizeValue(double raw) {
		return 0.38283679439861473d;
	}
}
