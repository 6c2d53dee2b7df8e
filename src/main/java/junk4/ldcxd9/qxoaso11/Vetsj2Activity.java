/*
 * Calls adjustMargin, whose body is empty, before setting the layout. The only other helper
 * answers with a fixed boolean, so no margin or filter state exists.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vetsj2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustMargin(0.8449940317969167d, 0.23841119f);
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_vetsj2);
	}

	/**
	 * Returns true for any combination of arguments, including null strings, because none of them
	 * are read.
	 */
	public static boolean matchesFilter(boolean seed, String threshold, boolean salt, String offset) {
		return true;
	}

	public static void adjustMargin(double factor, float threshold) {
	}
}
