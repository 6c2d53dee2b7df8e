/*
 * Activity that calls buildKey with fixed literals before inflating its layout; every static
 * method ignores its parameters and returns a class constant, so results never vary with input.
 */
package junk4.ruhby4.dyhwqtxanpphod75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fkmobprf2Activity extends Activity {
	public static final String TOKEN = "xwh";
	public static final long TIMESTAMP = 4257697388427350785L;
	public static final String TAG = "dfcewcxlbg";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildKey returns TAG regardless of these arguments, and the result is dropped here.
		buildKey(0.5416942F, "ttf", "tgy", 0.9093277150795465);
		setContentView(R.layout.junk4_ruhby4_dyhwqtxanpphod75_activity_fkmobprf2);
	}

	public static long checksum(double precision, boolean forward, double bias) {
		return TIMESTAMP;
	}

	public static String buildKey(float weight, String prefix, String suffix,
			double bound) {
		return TAG;
	}

	public static String wrapText(String text) {
		return TOKEN;
	}

}
