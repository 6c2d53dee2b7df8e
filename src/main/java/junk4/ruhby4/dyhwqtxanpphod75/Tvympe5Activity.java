/*
 * Activity that only inflates its layout; onCreate calls none of its static helpers, which return
 * CODE, REFERENCE or LEVEL whatever arguments they get, while resetState has an empty body.
 */
package junk4.ruhby4.dyhwqtxanpphod75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tvympe5Activity extends Activity {
	public static final int REFERENCE = 1147575550;
	public static final long LEVEL = 9148180410187174528L;
	public static final float CODE = 0.5248612F;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ruhby4_dyhwqtxanpphod75_activity_tvympe5);
	}

	public static float sampleRate(int delta, long limit, int bias) {
		return CODE;
	}

	public static int flagCode(boolean value) {
		return REFERENCE;
	}

	public static long expiryTime(double token) {
		return LEVEL;
	}

	/**
	 * Changes no state, and both parameters are ignored.
	 */
	public static void resetState(float bias, double code) {

	}

}
