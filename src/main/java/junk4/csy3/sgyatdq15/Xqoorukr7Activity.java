/*
 * Displays one screen, inflating the layout and then calling applyRoute. Each static method either
 * has an empty body or returns a literal.
 */
package junk4.csy3.sgyatdq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xqoorukr7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_csy3_sgyatdq15_activity_xqoorukr7);
		applyRoute(-1939683135, 0.055992153456555394D, "rggskru");
	}

	public static void applyReset() {
	}

	/**
	 * Returns a fixed negative long; the four inputs are not combined.
	 */
	public static long computeTicks(int first, float factor, int second, long stamp) {
		return -5759176740785643970L;
	}

	public static void applyScale(double scale) {
	}

	/**
	 * Has an empty body, so the route arguments change nothing.
	 */
	public static void applyRoute(int count, double value, String text) {
	}
}
