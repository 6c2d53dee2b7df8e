/*
 * Calls weightFor before setContentView. Both static helpers return fixed values and store
 * nothing, so creation only shows the layout.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xphnbp13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightFor("ubktvpcnre", 589561713, "hnsdcu");
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_xphnbp13);
	}

	/**
	 * Gives true for every timestamp and weight, including negative or NaN weights.
	 */
	public static boolean isEnabledFor(long ts, float weight) {
		return true;
	}

	public static float weightFor(String label, int level, String tag) {
		return 0.27508587f;
	}
}
