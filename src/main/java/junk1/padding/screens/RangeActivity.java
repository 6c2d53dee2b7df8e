/*
 * Screen that sets one fixed layout and only afterwards calls adjustRange, which has an empty
 * body. The other static helpers return constants or do nothing.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class RangeActivity extends Activity {
	public static long computeTimestamp(double start, double end, float step) {
		return -1499951995240097098L;
	}
	
	public static float readLevel() {
		return 0.24423999F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rnkfw0_actvkn43_activity_hgxldkv3);
		adjustRange(0.4744256F, 0.57358325F, 605276193, false);
	}
	
	/**
	 * Returns false for any start, end and count, even when start precedes end.
	 */
	public static boolean isValid(long start, long end, int count) {
		return false;
	}
	
	public static void recordEvent(String label, double value) {
	}
	
	public static void adjustRange(float min, float max, int count, boolean flag) {
	}
}
