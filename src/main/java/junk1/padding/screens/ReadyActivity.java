/*
 * Screen that sets one fixed layout, then calls isReady, which returns true every time. onCreate
 * ignores that result.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ReadyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rnkfw0_actvkn43_activity_hfmra1);
		isReady();
	}
	
	public static boolean isReady() {
		return true;
	}
}
