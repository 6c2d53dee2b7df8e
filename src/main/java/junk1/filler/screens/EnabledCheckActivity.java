/*
 * Screen that inflates one fixed layout after calling isEnabled, whose result onCreate discards.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class EnabledCheckActivity extends Activity {
	/**
	 * Returns false whatever the level or active flag.
	 */
	public static boolean isEnabled(float level, boolean active) {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(0.8402761F, false);
		setContentView(R.layout.junk1_riwnt0_gvrhvjpvsus86_activity_bnsqvtfuy3);
	}
}
