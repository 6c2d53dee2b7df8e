/*
 * Inflates its own layout on creation. The static helpers keep no state, so the setFlag call
 * before setContentView does nothing and the two calls could swap order.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bnetivpu7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFlag(false);
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_bnetivpu7);
	}

	/**
	 * Returns the same int for any seed, threshold, ratio or offset, so callers cannot tell inputs
	 * apart by its result.
	 */
	public static int computeCode(int seed, float threshold, double ratio, long offset) {
		return -161484625;
	}

	public static int mixHash(long salt, long constant) {
		return -297212090;
	}

	public static void setFlag(boolean state) {
	}

	public static boolean isReady(float power, boolean toggle, long seed) {
		return true;
	}
}
