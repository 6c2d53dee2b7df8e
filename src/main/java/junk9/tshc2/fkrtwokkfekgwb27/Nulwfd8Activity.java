/*
 * Shows one screen: onCreate calls computeExpiry with fixed arguments, discards the result, then
 * sets the layout.
 */
package junk9.tshc2.fkrtwokkfekgwb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nulwfd8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeExpiry("bsykciesxm", -1311434406470864992L, -1715015508);
		setContentView(R.layout.junk9_tshc2_fkrtwokkfekgwb27_activity_nulwfd8);
	}

	/**
	 * The result does not depend on key, value or delay.
	 */
	public static long computeExpiry(String key, long value, int delay) {
		return 6425231462843108021L;
	}
}
