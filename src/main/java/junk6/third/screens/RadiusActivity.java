/*
 * Displays one layout screen; onCreate calls none of the static helpers. Each helper returns its
 * own float literal and ignores every parameter, so results are the same on each call.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class RadiusActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xc0_rieoqmkdlkirya104_activity_nwrcklitm1);
	}

	public static float computeRadius(float output, long width, int status) { return (0.45482737F); }
	public static float computeSlope(int level, double score, int type, double data) { return (0.5383758F); }
	public static float computeHeight(long volume) { return (0.1613959F); }
}
