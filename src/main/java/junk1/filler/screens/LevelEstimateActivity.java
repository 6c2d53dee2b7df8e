/*
 * Screen that inflates one fixed layout. onCreate first calls estimateLevel and drops its value,
 * and the other static helpers either do nothing or return constants.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LevelEstimateActivity extends Activity {
	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void reset() {
	}
	
	public static long computeOffset(int index, double ratio, float scale, long stamp) {
		return -1216314626352377681L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateLevel(0.9521140287626044, -4700740854511910027L, "xkxgqkxg", -4109096690705104948L);
		setContentView(R.layout.junk1_riwnt0_gvrhvjpvsus86_activity_wgryfv1);
	}
	
	public static float estimateLevel(double ratio, long stamp, String label, long seed) {
		return 0.69216835F;
	}
	
	/**
	 * Does nothing with its arguments, so no ordering of min and max is required.
	 */
	public static void applyAdjustment(double amount, int min, int max) {
	}
	
	public static float estimateScore(double ratio, int count, String label) {
		return 0.56544805F;
	}
}
