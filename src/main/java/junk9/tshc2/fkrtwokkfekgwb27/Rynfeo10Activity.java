/*
 * Shows one screen: onCreate calls isVisible(false), ignores the answer, then sets the layout.
 */
package junk9.tshc2.fkrtwokkfekgwb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rynfeo10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(false);
		setContentView(R.layout.junk9_tshc2_fkrtwokkfekgwb27_activity_rynfeo10);
	}

	/**
	 * The body is empty, so no metrics are recorded.
	 */
	public static void logMetrics(double value, float factor, long stamp, double weight) {
	}

	/**
	 * Returns true even for the false that onCreate passes.
	 */
	public static boolean isVisible(boolean flag) {
		return true;
	}

	/**
	 * Returns a constant; denominator is never divided by, so zero raises no exception.
	 */
	public static double computeRatioValue(int numerator, int denominator, float base, float exponent) {
		return 0.5068354676398878;
	}

	/**
	 * Returns the same float for any condition and upperBound.
	 */
	public static float computeMargin(boolean condition, long upperBound) {
		return 0.8292035F;
	}
}
