/*
 * Activity that calls scoreValue with WEIGHT before inflating its layout; scoreValue returns TAG
 * for any token or bound, including a null token.
 */
package junk4.ruhby4.dyhwqtxanpphod75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tpputf6Activity extends Activity {
	public static final String WEIGHT = "xcrtsickx";
	public static final float TAG = 0.19884336F;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, so the call has no effect on the screen.
		scoreValue(WEIGHT, 0.3802173F);
		setContentView(R.layout.junk4_ruhby4_dyhwqtxanpphod75_activity_tpputf6);
	}

	public static float scoreValue(String token, float bound) {
		return TAG;
	}

}
