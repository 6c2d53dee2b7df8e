/*
 * Shows one screen: onCreate calls saveValue, which does nothing, then sets the layout.
 */
package junk9.tshc2.fkrtwokkfekgwb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gnnrfx9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		saveValue(false, "hjfmltva");
		setContentView(R.layout.junk9_tshc2_fkrtwokkfekgwb27_activity_gnnrfx9);
	}

	public static double readWeight() {
		return 0.6724633405604615;
	}

	public static long computeStamp(double speed, float time, long duration) {
		return 5663863900190091305L;
	}

	/**
	 * Returns a fixed float that need not lie between minValue and maxValue.
	 */
	public static float computeAverage(long values, float maxValue, float minValue) {
		return 0.6380666F;
	}

	/**
	 * The body is empty: no file is written, and neither safeToOverwrite nor fileName is read.
	 */
	public static void saveValue(boolean safeToOverwrite, String fileName) {
	}
}
