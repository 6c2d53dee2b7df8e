/*
 * Shows one fixed layout when the activity is created and offers three static helpers that each
 * return a fixed value whatever their arguments. None of them reads or writes shared state.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bmbdndv12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_bmbdndv12);
		// seedValue has no side effects, so calling it after setContentView leaves the screen as
		// inflated.
		seedValue(2407221177986569107L, false, true, 0.48146790730040967d);
	}

	public static long seedValue(long salt, boolean fallback, boolean invert, double ratio) {
		return -3183728262984831180L;
	}

	public static float scaleFactor(String seed_raw_val) {
		return 0.6493969f;
	}

	public static String buildLabel(String prefix, String suffix, long ts, String fallback) {
		return "sdsdakjwnv";
	}
}
