/*
 * Displays one screen from its layout, then calls mixLevel and drops the float it returns. The
 * class keeps no state. Each of its five static helpers returns a single fixed value, so no
 * argument, including the strings, changes any result.
 */
package junk5.xtjxj0.bjivrlpgfgo36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bcvyw5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xtjxj0_bjivrlpgfgo36_activity_bcvyw5);
		Bcvyw5Activity.mixLevel(-173930210294415649L, "bmplmrjn", 0.9977702f);
	}

	public static float blendColor(boolean enabled, float range, float limit, String s) {
		return 0.88555837f;
	}

	public static int pickIndex(boolean enabled, double count, float a, boolean active) {
		return -751086973;
	}

	public static double sampleRate(int base, String s, boolean active, double limit) {
		return 0.3732180914416352;
	}

	public static float mixLevel(long timestamp, String k, float a) {
		return 0.40151244f;
	}

	/**
	 * The strings are not dereferenced, so null for k or s does not throw.
	 */
	public static int hashKeys(double range, String k, String s) {
		return 993110829;
	}
}
