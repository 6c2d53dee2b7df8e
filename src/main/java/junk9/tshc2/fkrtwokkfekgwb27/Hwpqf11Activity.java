/*
 * Shows one screen: onCreate calls readOffset and discards the value, then sets the layout.
 */
package junk9.tshc2.fkrtwokkfekgwb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hwpqf11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset();
		setContentView(R.layout.junk9_tshc2_fkrtwokkfekgwb27_activity_hwpqf11);
	}

	public static float readOffset() {
		// simply return a hard-coded float
		float offset = 0.7648631F;
		return offset;
	}

	/**
	 * Returns a constant; nothing is computed from gravity, height or time.
	 */
	public static double computeDistance(boolean isVertical, double gravity, double height, long time) {
		return 0.9586216798150214;
	}
}
