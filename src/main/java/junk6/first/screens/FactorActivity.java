/*
 * Displays one layout screen after calling calculateFactor; both static helpers return fixed
 * values and ignore their parameters, so call order has no effect.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FactorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateFactor(1534422433);
		setContentView(R.layout.junk6_urxgc3_nsoysehgvutjay72_activity_tvsibme3);
	}

	public static double calculateFactor(int id) { return (0.4409895263374858d); }
	public static int computeLimit(boolean count, double level) { return (2086573521); }
}
