/*
 * Displays one layout screen after calling computeStamp, which returns the same long for every
 * weight, flag pair and level, so its result never depends on the arguments passed.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class StampActivity extends Activity {
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(-1487086615, false, true, 0.855881F);
		setContentView(R.layout.junk6_vw0_xaophccgkfmvtx107_activity_ynxfuf4);
	}

	public static long computeStamp(int weight, boolean enabled, boolean limit, float level) { return (3013478429059228595L); }
}
