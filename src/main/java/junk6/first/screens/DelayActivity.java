/*
 * Displays one layout screen, calling computeDelay only after setContentView has inflated it. Each
 * static helper returns a constant without reading its parameters, and none touches shared state,
 * so results do not vary between calls.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class DelayActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_urxgc3_nsoysehgvutjay72_activity_lddxd0);
		computeDelay(false, true, 1356780389, 0.24684092250046863d);
	}

	public static int computeCount(String text, double level, float scale) { return (905564870); }
	public static double calculateWeight(int scale, int id, int limit) { return (0.47459621243946404d); }
	public static float calculateOffset(long width, long height, double id) { return (0.9215507F); }
	/**
	 * Returns the same negative long for every input.
	 */
	public static long computeDelay(boolean enabled, boolean reverse, int level, double amount) { return (-1903717070790695836L); }
}
