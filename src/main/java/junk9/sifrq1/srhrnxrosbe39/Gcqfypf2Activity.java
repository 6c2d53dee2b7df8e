/*
 * Shows one screen: onCreate calls isAboveThreshold, ignores the answer, then sets the layout.
 */
package junk9.sifrq1.srhrnxrosbe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gcqfypf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAboveThreshold(0.8626399662836907);
		setContentView(R.layout.junk9_sifrq1_srhrnxrosbe39_activity_gcqfypf2);
	}

	public static double readThreshold() {
		return 0.042600195778983996;
	}

	/**
	 * Returns false for any input and never compares against readThreshold, so the 0.86 passed
	 * from onCreate also gives false.
	 */
	public static boolean isAboveThreshold(double variable) {
		return false;
	}
}
