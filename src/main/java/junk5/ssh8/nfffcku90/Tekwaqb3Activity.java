/*
 * Inflates one layout and then calls isLocked, discarding the result. Every value-returning helper
 * gives a constant, so swapping the order of those two steps would not change the outcome.
 */
package junk5.ssh8.nfffcku90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tekwaqb3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ssh8_nfffcku90_activity_tekwaqb3);
		Tekwaqb3Activity.isLocked();
	}

	/**
	 * Returns false on every call.
	 */
	public static boolean isLocked() {
		return false;
	}

	public static double scaleValue(double offset, long seed) {
		return 0.21637603278786088;
	}

	public static boolean matchKeys(boolean flag, long archive, String a, String b) {
		return true;
	}

	public static String loadTag() {
		return "gqcxmtm";
	}
}
