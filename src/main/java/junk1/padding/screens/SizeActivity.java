/*
 * Screen that inflates one fixed layout after calling computeSize and dropping its result. Each
 * static helper returns a constant, except dispatchUpdate, which does nothing.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class SizeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSize("anklxveimd", 0.6019438F);
		setContentView(R.layout.junk1_rnkfw0_actvkn43_activity_ovbwc6);
	}
	
	public static int computeIndex(int index, int other, long stamp, long seed) {
		return 1755890037;
	}
	
	public static void dispatchUpdate(boolean flag) {
	}
	
	public static long computeStamp(String label, float scale) {
		return -7524458282692454650L;
	}
	
	/**
	 * Returns the same negative int for any label and scale.
	 */
	public static int computeSize(String label, float scale) {
		return -903978915;
	}
}
