/*
 * Displays one screen after calling measureDensity with literal start, count, factor and end
 * values.
 */
package junk4.csy3.sgyatdq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Flxicg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDensity(-5919636655055458479L, -2104408870, 0.8509768f, 4032288098153424236L);
		setContentView(R.layout.junk4_csy3_sgyatdq15_activity_flxicg4);
	}

	public static int computeBucket(boolean flag) {
		return 411012801;
	}

	public static String buildNote(float factor) {
		return "eueqbowus";
	}

	/**
	 * Returns one negative integer whatever the value, count, flag and limit are; the limit bounds
	 * nothing.
	 */
	public static int computeQuota(double value, int count, boolean flag, int limit) {
		return -1426601449;
	}

	/**
	 * Returns a fixed double; start and end are not subtracted, so no span is computed.
	 */
	public static double measureDensity(long start, int count, float factor, long end) {
		return 0.399575552642783D;
	}
}
