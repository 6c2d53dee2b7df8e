/*
 * Displays one layout screen after calling isMatch. isMatch returns false for every name and tag,
 * so no input counts as a match. The yield, distance and pressure helpers each return a fixed
 * double and ignore all four of their arguments.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class MatchActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatch(-458674200, "uoyrj");
		setContentView(R.layout.junk6_xc0_rieoqmkdlkirya104_activity_upaqjnanw3);
	}

	public static double computeYield(double level, int amount, boolean mode, long count) { return (0.921021564708098d); }
	public static double computeDistance(long constraint, double offset, double amount, boolean height) { return (0.12513536016984972d); }
	public static double computePressure(String label, int type, float radius, boolean seed) { return (0.9844650212659987d); }
	public static boolean isMatch(int name, String tag) { return (false); }
}
