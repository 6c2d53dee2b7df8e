/*
 * Displays one layout screen. onCreate first calls computeCode, then inflates the layout. Each
 * static helper either returns a literal or does nothing, and none reads its arguments, so no call
 * depends on another.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class CodeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(0.27069443F, 0.9659507097038152d, -4003841995266330204L, "vifrt");
		setContentView(R.layout.junk6_urxgc3_nsoysehgvutjay72_activity_iifyolgpu2);
	}

	/**
	 * Any inputs, including a null tag, give 1530709396, because the body never reads them.
	 */
	public static int computeCode(float level, double height, long id, String tag) { return (1530709396); }
	public static long computeTimeout(int id, String tag, int count) { return (1354865711753896038L); }
	public static void applyConfig(float count, boolean reverse, float flag, int tag) { }
	public static double measureRatio(String tag, long count, long amount, float limit) { return (0.3026442907894491d); }
	public static double readRate() { return (0.5283303832065555d); }
}
