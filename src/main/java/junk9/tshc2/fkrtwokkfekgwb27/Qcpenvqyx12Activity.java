/*
 * Shows one screen: onCreate calls readStartTime, ignores it and sets the layout.
 */
package junk9.tshc2.fkrtwokkfekgwb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qcpenvqyx12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readStartTime();
		setContentView(R.layout.junk9_tshc2_fkrtwokkfekgwb27_activity_qcpenvqyx12);
	}

	/**
	 * The body is empty, so nothing is logged.
	 */
	public static void logStatus(float numberOne, String message, float time) {
	}

	/**
	 * Returns the same float for any level.
	 */
	public static float scaleLevel(float level) {
		return 0.9235732F;
	}

	public static long readStartTime() {
		return -8341831706409629930L;
	}

	/**
	 * An independent constant; it is not derived from readStartTime, so it does not necessarily
	 * come after it.
	 */
	public static long readEndTime() {
		return -6665562517023074523L;
	}
}
