/*
 * Inflates one layout when the activity is created. The static helpers ignore their arguments and
 * either return fixed constants or do nothing.
 */
package junk2.xfvh7.duwonxqgbl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bjipdmd11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSeed();
		setContentView(R.layout.junk2_xfvh7_duwonxqgbl76_activity_bjipdmd11);
	}

	public static long getSeed() {
		return 4971274017020590490L;
	}

	public static double computeRatio(int first, double value, int second) {
		return 0.9597604857726016;
	}

	/**
	 * The body is empty, so whatever arguments are passed have no effect.
	 */
	public static void applyOffset(double value, int count, double other) {
	}
}
