/*
 * Shows one screen: onCreate calls computeRate, ignores its result and sets the layout.
 */
package junk9.tshc2.fkrtwokkfekgwb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Aakjfx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(true, 0.25324434F);
		setContentView(R.layout.junk9_tshc2_fkrtwokkfekgwb27_activity_aakjfx4);
	}

	/**
	 * Returns a constant for either value of highPriority and for any window.
	 */
	public static double computeRate(boolean highPriority, float window) {
		return 0.6275031098645408;
	}

}
