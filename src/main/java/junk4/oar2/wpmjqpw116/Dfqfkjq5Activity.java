/*
 * Calls growthRate before setting its layout. The five static helpers each return a fixed value
 * regardless of input, so creating the activity only inflates the layout.
 */
package junk4.oar2.wpmjqpw116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dfqfkjq5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		growthRate(1072958587);
		setContentView(R.layout.junk4_oar2_wpmjqpw116_activity_dfqfkjq5);
	}

	public static boolean isLocked(boolean target) {
		return true;
	}

	/**
	 * Returns the same long for every combination of value, strict and fallback, so a null value
	 * is accepted and all inputs share one key.
	 */
	public static long cacheKey(String value, boolean strict, boolean fallback) {
		return -3900385785460902358L;
	}

	public static double elapsedRatio(long offset, String seed_raw_val) {
		return 0.16578971520951458d;
	}

	/**
	 * Yields one fixed double for any base, zero or negative included.
	 */
	public static double growthRate(int base) {
		return 0.9152875982234409d;
	}

	public static float scoreOf(String prefix, boolean suffix) {
		return 0.64842814f;
	}
}
