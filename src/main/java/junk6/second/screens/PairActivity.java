/*
 * Displays one layout screen after calling matchesPair. matchesPair returns false even for
 * identical strings, and isInRange returns false for any two doubles; computeRatio yields one
 * constant regardless of its flags.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PairActivity extends Activity {
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchesPair("vigrafn", "gvad");
		setContentView(R.layout.junk6_vw0_xaophccgkfmvtx107_activity_fyjhk6);
	}

	public static boolean matchesPair(String tag, final String text) { return (false); }
	public static double computeRatio(final int id, final boolean enabled, boolean limit) { return (0.5924262511937276d); }
	public static boolean isInRange(double level, double id) { return (false); }
}
