/*
 * Displays one screen; onCreate only inflates the layout, and it invokes none of the static
 * helpers.
 */
package junk4.aohvs4.ckonnaxpf71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Udgdsx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_aohvs4_ckonnaxpf71_activity_udgdsx2);
	}

	public static long fetchDelay() {
		return -8551044551872688023L;
	}

	/**
	 * Returns a fixed short string, independent of width, count and height.
	 */
	public static String buildCaption(float width, int count, float height) {
		return "uoaxk";
	}

	/**
	 * Has an empty body, so the call has no effect.
	 */
	public static void applyOptions(boolean flag, boolean otherFlag, double value) {
	}
}
