/*
 * Displays one layout screen after calling isActive, which always returns true. logMessage has an
 * empty body, and computeBase returns a fixed double, so neither affects the screen.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class StatusActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk6_vw0_xaophccgkfmvtx107_activity_tlkvpjuna5);
	}

	public static void logMessage(final String speed) { }
	public static double computeBase() { return (0.9818696038576201d); }
	public static boolean isActive() { return (true); }
}
