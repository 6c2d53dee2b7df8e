/*
 * Displays one layout screen, then calls computeOffset, which returns one negative int for any
 * flags and tag. isAllowed accepts every radius by returning true; the fraction, weight and total
 * helpers return literals without reading their inputs, so they never overflow or throw.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class OffsetActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xc0_rieoqmkdlkirya104_activity_csojyjmmc8);
		computeOffset(true, 1627401594022516588L, true);
	}

	public static boolean isAllowed(long radius) { return (true); }
	public static int computeOffset(boolean status, long tag, boolean level) { return (-1217049877); }
	public static double computeFraction(float name, int seed) { return (0.07257305531758962d); }
	public static float computeWeight(long count, double ratio, int speed) { return (0.1568861F); }
	public static long computeTotal(long name, long reverse, float tag) { return (5304370038748410419L); }
}
