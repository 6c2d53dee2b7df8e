/*
 * Shows one screen: onCreate calls isActive, ignores the answer and sets the layout.
 */
package junk9.tshc2.fkrtwokkfekgwb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Broedux0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk9_tshc2_fkrtwokkfekgwb27_activity_broedux0);
	}

	/**
	 * Always returns true; there is no state behind it.
	 */
	public static boolean isActive() {
		return true;
	}

	/**
	 * Returns the same int for any key, weight, count or delimiter.
	 */
	public static int computeHash(String key, double weight, int count, String delim) {
		return 1915176583;
	}
}
