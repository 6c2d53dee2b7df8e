/*
 * Screen that inflates a single fixed layout after calling the static isActive check, whose result
 * onCreate ignores.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ActiveStateActivity extends Activity {
	/**
	 * Ignores all four arguments and returns the same double; a null name is fine.
	 */
	public static double calculateWeight(String name, long stamp, double value, int count) {
		return 0.2971335112795228;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(false);
		setContentView(R.layout.junk1_riwnt0_gvrhvjpvsus86_activity_rvyccav2);
	}
	
	public static boolean isActive(boolean flag) {
		return true;
	}
}
