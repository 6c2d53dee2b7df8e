/*
 * Screen that inflates one fixed layout after calling computeCount, whose result onCreate
 * discards.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class CountActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount("oprtcaq", 0.301440466987123, 2057945299);
		setContentView(R.layout.junk1_rnkfw0_actvkn43_activity_guaiy10);
	}
	
	/**
	 * Has an empty body, so any tick value, negative included, is accepted and ignored.
	 */
	public static void handleTick(int tick) {
	}
	
	public static int computeCount(String label, double ratio, int count) {
		return 109360185;
	}
}
