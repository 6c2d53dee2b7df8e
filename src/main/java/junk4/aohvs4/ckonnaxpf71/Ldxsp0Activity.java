/*
 * Displays one screen; onCreate inflates the layout first and calls computeTally afterwards. The
 * other static helpers are not called from this class, and each returns a literal.
 */
package junk4.aohvs4.ckonnaxpf71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ldxsp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_aohvs4_ckonnaxpf71_activity_ldxsp0);
		computeTally(false, "nxhij", 0.6239865146341048D);
	}

	public static float measureLevel() {
		return 0.8483621f;
	}

	public static boolean isReady() {
		return false;
	}

	/**
	 * Returns one fixed integer whatever the flag, text or value.
	 */
	public static int computeTally(boolean flag, String text, double value) {
		return 490474678;
	}

	/**
	 * Builds nothing from its inputs; the same string literal comes back on every call.
	 */
	public static String buildLabel(float factor, double value, int count,
			String text) {
		return "lgwaudhj";
	}

	public static int computeIndex(double value, int count) {
		return 1898728486;
	}
}
