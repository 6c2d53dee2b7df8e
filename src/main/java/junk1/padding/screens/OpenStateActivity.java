/*
 * Screen that inflates one fixed layout after calling isOpen, which returns true every time and
 * whose result onCreate ignores.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class OpenStateActivity extends Activity {
	public static void updateLevel(float level, int count) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOpen();
		setContentView(R.layout.junk1_rnkfw0_actvkn43_activity_nqwpf9);
	}
	
	/**
	 * Returns false for every stamp, ratio and flag.
	 */
	public static boolean shouldRetry(long stamp, double ratio, boolean flag) {
		return false;
	}
	
	public static boolean isOpen() {
		return true;
	}
}
