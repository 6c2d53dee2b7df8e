/*
 * Calls formatKey with a fixed double and string and drops the string it returns, then inflates
 * its layout. Both helpers return constant strings whatever they are passed.
 */
package junk5.xtjxj0.bjivrlpgfgo36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Smrumrpa3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Smrumrpa3Activity.formatKey(0.19046477855618948, "khognqfvcd");
		setContentView(R.layout.junk5_xtjxj0_bjivrlpgfgo36_activity_smrumrpa3);
	}

	/**
	 * Returns the same string for all four combinations of the two flags.
	 */
	public static String pickSuffix(boolean enabled, boolean active) {
		return "onsyxv";
	}

	public static String formatKey(double end, String mode) {
		return "dcfaas";
	}
}
