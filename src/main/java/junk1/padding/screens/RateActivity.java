/*
 * Screen that inflates one fixed layout after calling computeRate. Both static helpers return
 * constants, so the call's result, which onCreate drops, carries no state.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class RateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(false, "weejikjsqc");
		setContentView(R.layout.junk1_rnkfw0_actvkn43_activity_obxmvu11);
	}
	
	public static double computeRate(boolean flag, String label) {
		return 0.19725889188121115;
	}
	
	public static String buildMessage(long stamp, boolean flag) {
		return "ojfjfl";
	}
}
