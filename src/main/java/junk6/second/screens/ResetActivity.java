/*
 * Displays one layout screen after calling reset, an empty method. isLocked always answers false,
 * and buildName returns the same string for any name and count.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ResetActivity extends Activity {
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk6_vw0_xaophccgkfmvtx107_activity_rjady7);
	}

	public static boolean isLocked() { return (false); }
	public static String buildName(float name, long count) { return ("aifi"); }
	public static void reset() { }
}
