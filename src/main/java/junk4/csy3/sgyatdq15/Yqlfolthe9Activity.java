/*
 * Displays one screen after calling measureSlope. Each static method returns a literal, and none
 * reads its parameters.
 */
package junk4.csy3.sgyatdq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yqlfolthe9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSlope(true, 0.7291054f, "giflgj");
		setContentView(R.layout.junk4_csy3_sgyatdq15_activity_yqlfolthe9);
	}

	public static double measureYield(boolean flag, long stamp) {
		return 0.7372968388318322D;
	}

	/**
	 * Returns false on every call.
	 */
	public static boolean checkEnabled() {
		return false;
	}

	/**
	 * Returns one fixed float whatever the flag, factor and text are.
	 */
	public static float measureSlope(boolean flag, float factor, String text) {
		return 0.9165351f;
	}

	public static int computeGroup(long stamp) {
		return 1727101164;
	}

	/**
	 * Returns false for any text and stamp.
	 */
	public static boolean checkFlag(String text, long stamp) {
		return false;
	}
}
