/*
 * Screen that inflates one fixed layout after calling computeBucket and dropping its result. The
 * static helpers all return constants without reading their arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class BucketActivity extends Activity {
	public static boolean isFlagged(boolean flag) {
		return false;
	}
	
	/**
	 * Returns the same negative int for any range, whether start is before or after end.
	 */
	public static int computeBucket(long start, long end, boolean flag, String label) {
		return -116607968;
	}
	
	public static int computeRank(double ratio, long stamp, boolean flag) {
		return 1618206176;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBucket(8084733147332838125L, 4488548173539613101L, false, "ddvqww");
		setContentView(R.layout.junk1_rnkfw0_actvkn43_activity_rubuopc0);
	}
	
	public static long computeDelta(float delta, boolean flag) {
		return -8833394095229830121L;
	}
}
