/*
 * Sets its layout, then calls checkThreshold. Like isStale, it answers with a fixed boolean
 * whatever is passed, so the call changes nothing.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vqudkgtou0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_vqudkgtou0);
		checkThreshold(-1311411428, 0.40376508f);
	}

	public static boolean checkThreshold(int code, float factor) {
		return true;
	}

	/**
	 * Always returns false, so no timestamp, flag or weight ever counts as stale.
	 */
	public static boolean isStale(long ts, String flag, double weight) {
		return false;
	}
}
