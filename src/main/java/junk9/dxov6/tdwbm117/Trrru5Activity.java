/*
 * Calls totalFor with fixed arguments and then sets the layout. totalFor, countItems, scaleFor and
 * sumCounts each return a constant and read none of their parameters.
 */
package junk9.dxov6.tdwbm117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Trrru5Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		totalFor(true, -6366613777861691975l, false, 0.5297488287492013);
		setContentView(R.layout.junk9_dxov6_tdwbm117_activity_trrru5);
	}



	public static int countItems(float ratio, boolean offset, boolean enabled, long amount) {
		return -1810589912;
	}

	/**
	 * threshold is a String that is never read, so a null value is accepted.
	 */
	public static float scaleFor(int flag, String threshold) {
		return 0.16248345f;
	}

	public static int totalFor(boolean key, long amount, boolean offset, double factor) {
		return 280657617;
	}

	/**
	 * Returns the same negative int for any sample, total and offset, with no arithmetic on the
	 * inputs.
	 */
	public static int sumCounts(double sample, int total, long offset) {
		return -1863371649;
	}

	

}
