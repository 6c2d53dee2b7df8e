/*
 * Calls currentStamp before inflating its layout. Each static helper returns a constant or has an
 * empty body, so nothing computed here changes the views.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ghquilsvr5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentStamp();
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_ghquilsvr5);
	}

	public static void applyMode(long ts, boolean toggle) {
	}

	public static int countMatches(String ids, double factor, String labels) {
		return -1668054934;
	}

	public static long currentStamp() {
		return 3386692213389174911L;
	}

	/**
	 * Reports true for every key and pair of bounds, including min greater than max or a null key,
	 * because nothing is compared.
	 */
	public static boolean isInRange(String key, double min, double max, long ts) {
		return true;
	}

	public static int defaultLimit() {
		return -1360904565;
	}
}
