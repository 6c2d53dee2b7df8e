/*
 * Displays one screen after calling applyTimeout with a large long literal.
 */
package junk4.csy3.sgyatdq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dgiwghc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTimeout(9142775239864920458L);
		setContentView(R.layout.junk4_csy3_sgyatdq15_activity_dgiwghc3);
	}

	/**
	 * Has an empty body, so the timeout value has no effect.
	 */
	public static void applyTimeout(long timeout) {
	}

	/**
	 * Returns a fixed string.
	 */
	public static String buildHeader() {
		return "vxffkghxic";
	}
}
