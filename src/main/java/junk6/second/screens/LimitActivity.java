/*
 * Displays one layout screen and then calls checkLimit, which returns true for every name and
 * height. computeHash, getLabel and computeSeed each return one literal; none reads its
 * parameters, so null label or text inputs return normally.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LimitActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_vw0_xaophccgkfmvtx107_activity_qspouxpvs0);
		checkLimit(713972416, 8142548148343027384L);
	}

	public static int computeHash(long width, long amount, long limit, String label) { return (1520564359); }
	public static boolean checkLimit(int name, long height) { return (true); }
	public static String getLabel() { return ("lisqddxhhn"); }
	public static int computeSeed(String text, boolean enabled, double tag) { return (1243750689); }
}
