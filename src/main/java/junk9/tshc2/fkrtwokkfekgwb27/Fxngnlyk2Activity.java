/*
 * Shows one screen: onCreate calls lookupIndex and discards its result before setting the layout.
 */
package junk9.tshc2.fkrtwokkfekgwb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fxngnlyk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupIndex("fwvtuktp", false);
		setContentView(R.layout.junk9_tshc2_fkrtwokkfekgwb27_activity_fxngnlyk2);
	}

	/**
	 * Returns a fixed negative value; no clock is read.
	 */
	public static long readTimestamp() {
		return -1604783827882960455L;
	}

	/**
	 * The key is not looked up anywhere, so every key and flag value gives the same result.
	 */
	public static int lookupIndex(String key, boolean flag) {
		return 1969843442;
	}

	/**
	 * Returns a constant float regardless of either string or y and yp.
	 */
	public static float computeRatio(String str1, String str2, float y, float yp) {
		return 0.06221348F;
	}
}
