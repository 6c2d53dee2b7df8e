/*
 * Screen that inflates one fixed layout after calling describeState, whose returned string
 * onCreate ignores.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class StateDescriptionActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState();
		setContentView(R.layout.junk1_rnkfw0_actvkn43_activity_lsbynohq7);
	}
	
	public static long computeTotal(int a, int b, int c, int d) {
		return -756449925905706146L;
	}
	
	public static String describeState() {
		return "wlacl";
	}
	
	/**
	 * Returns false for any label and limit, null label included.
	 */
	public static boolean checkThreshold(String label, float limit) {
		return false;
	}
}
