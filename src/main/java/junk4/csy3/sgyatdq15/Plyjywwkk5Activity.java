/*
 * Displays one screen after calling applyPair. Three of the four static methods have empty bodies.
 */
package junk4.csy3.sgyatdq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Plyjywwkk5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyPair("hijoc", "kndceabv");
		setContentView(R.layout.junk4_csy3_sgyatdq15_activity_plyjywwkk5);
	}

	public static int computeSeed() {
		return 2108724091;
	}

	/**
	 * Does nothing with either string.
	 */
	public static void applyPair(String first, String second) {
	}

	/**
	 * Has an empty body: min and max are neither checked against each other nor stored.
	 */
	public static void applyLimits(int min, int max, float factor, boolean flag) {
	}

	public static void applyMode(float factor, boolean flag, boolean otherFlag) {
	}
}
