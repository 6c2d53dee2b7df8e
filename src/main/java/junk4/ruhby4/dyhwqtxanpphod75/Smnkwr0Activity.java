/*
 * Activity that inflates its layout and then calls adjustLevel. Its three static methods each
 * return a fixed constant for any input: adjustLevel yields RATIO, weight yields CODE and offset
 * yields VALUE.
 */
package junk4.ruhby4.dyhwqtxanpphod75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Smnkwr0Activity extends Activity {
	public static final long COUNT = 2059516680687741937L;
	public static final double VALUE = 0.25047283279763743;
	public static final double RATIO = 0.4371317007987622;
	public static final float CODE = 0.3041786F;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ruhby4_dyhwqtxanpphod75_activity_smnkwr0);
		// COUNT is passed only as the index argument, which adjustLevel ignores, and the returned
		// RATIO is dropped.
		adjustLevel(0.7229316319294524, COUNT, 0.3198044278544486, 0.21641296F);
	}

	public static double adjustLevel(double scale, long index, double level,
			float label) {
		return RATIO;
	}

	public static float weight(double label) {
		return CODE;
	}

	public static double offset(double score, boolean forward, long delta) {
		return VALUE;
	}

}
