/*
 * Displays one screen, inflating the layout before calling buildTitle, whose string is not kept.
 */
package junk4.csy3.sgyatdq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Attvbx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_csy3_sgyatdq15_activity_attvbx0);
		buildTitle();
	}

	public static double measureRate(boolean flag, String text) {
		return 0.10212018494579922D;
	}

	/**
	 * Returns the same string literal on every call.
	 */
	public static String buildTitle() {
		return "qcmpwhbv";
	}

	/**
	 * Gives one fixed string whatever the flag and count are.
	 */
	public static String buildSummary(boolean flag, int count) {
		return "iwykmecpi";
	}
}
