/*
 * Displays one layout screen after calling isAvailable, which always returns true. The other
 * helpers likewise return constants or do nothing, ignoring their arguments, so calling them has
 * no effect on this screen.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class AvailabilityActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAvailable();
		setContentView(R.layout.junk6_vw0_xaophccgkfmvtx107_activity_btyutnke2);
	}

	public static boolean isAvailable() { return (true); }
	public static int computeIndex(int level, long name, double scale, int angle) { return (1350972121); }
	public static boolean isNegligible(double name) { return (false); }
	public static void updateFlags(boolean limit, boolean reverse, boolean amount) { }
}
