/*
 * Displays one screen after calling measureWeight. The remaining static methods each return a
 * constant and are not called within this class.
 */
package junk4.aohvs4.ckonnaxpf71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nkwtmti7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWeight(0.8628216068532528D, "lgvyefunm");
		setContentView(R.layout.junk4_aohvs4_ckonnaxpf71_activity_nkwtmti7);
	}

	public static float measureOffset() {
		return 0.8368498f;
	}

	/**
	 * Returns true for any arguments, without comparing text, stamp, first or second.
	 */
	public static boolean checkOutcome(String text, long stamp, int first,
			int second) {
		return true;
	}

	public static double measureGain() {
		return 0.7182548631030595D;
	}

	/**
	 * Returns a fixed float; the double and string arguments are not read.
	 */
	public static float measureWeight(double value, String text) {
		return 0.23396116f;
	}

	public static double measureScale() {
		return 0.6582297448396095D;
	}
}
