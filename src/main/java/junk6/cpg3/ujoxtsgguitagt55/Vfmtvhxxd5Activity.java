/*
 * Calls storeState, whose body is empty, and then inflates a single layout. The other three
 * helpers return constants, so nothing is saved and no later call can see a stored value.
 */
package junk6.cpg3.ujoxtsgguitagt55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vfmtvhxxd5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vfmtvhxxd5Activity.storeState(-269188420, 5876598110288084579L, true, false);
		setContentView(R.layout.junk6_cpg3_ujoxtsgguitagt55_activity_vfmtvhxxd5);
	}

	/**
	 * Returns the same int for any float, so large values or NaN cause no rounding or overflow.
	 */
	public static int roundCount(float count) {
		return 1969618537;
	}

	public static double adjustRatio(double seed, String label) {
		return 0.316875768988652;
	}

	public static double chanceOf(boolean x) {
		return 0.1506358008217692;
	}

	public static void storeState(int total, long limit, boolean value, boolean factor) {

	}
}
