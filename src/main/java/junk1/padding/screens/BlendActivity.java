/*
 * Screen that inflates one fixed layout after calling computeBlend, whose result onCreate ignores.
 * Each static helper returns a fixed value regardless of its inputs.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class BlendActivity extends Activity {
	public static float computeGain(boolean flag, int count, boolean other) {
		return 0.94415915F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBlend(0.5993867978065451, 2056489800, 0.27637285F);
		setContentView(R.layout.junk1_rnkfw0_actvkn43_activity_brlhqixoj4);
	}
	
	/**
	 * Returns false for any pair of labels, even equal or null ones.
	 */
	public static boolean isMatch(String label, double value, String other) {
		return false;
	}
	
	public static long computeSeed(double ratio, int count, long stamp, long seed) {
		return -7187099485551961175L;
	}
	
	public static float computeBlend(double ratio, int count, float scale) {
		return 0.65441406F;
	}
}
