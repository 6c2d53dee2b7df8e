/*
 * Displays one screen, inflating the layout before calling measureMargin.
 */
package junk4.csy3.sgyatdq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ofbni6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_csy3_sgyatdq15_activity_ofbni6);
		measureMargin("uwggwbmj");
	}

	/**
	 * Has an empty body; text and count are not stored.
	 */
	public static void applyPreset(String text, int count) {
	}

	/**
	 * Returns the same float for any text.
	 */
	public static float measureMargin(String text) {
		return 0.8677169f;
	}

	/**
	 * Returns a fixed float whatever count and factor are.
	 */
	public static float measureBias(int count, float factor) {
		return 0.7267729f;
	}
}
