/*
 * Displays one screen: onCreate calls computeCode, then inflates the activity's layout resource.
 */
package junk4.aohvs4.ckonnaxpf71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fvbtjnhv6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(0.4678864381879806D, 1372969473660884657L);
		setContentView(R.layout.junk4_aohvs4_ckonnaxpf71_activity_fvbtjnhv6);
	}

	/**
	 * Ignores both arguments and returns one fixed integer.
	 */
	public static int computeCode(double value, long seed) {
		return 646901360;
	}
}
