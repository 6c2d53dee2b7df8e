/*
 * Displays one layout screen after calling computeAngle. All three static helpers return literals
 * without reading their parameters, so computeOffsetTime accepts null angle or label strings and
 * the two float helpers give identical results on every call.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class AngleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAngle(1843993894, 361121326, 0.7792014709526303d, 0.07341659F);
		setContentView(R.layout.junk6_xc0_rieoqmkdlkirya104_activity_xkhteuym0);
	}

	public static float computeAngle(int id, int bearing, double status, float speed) { return (0.9090247F); }
	public static float computeSpeed(float radius, boolean name, long status) { return (0.3763978F); }
	public static long computeOffsetTime(long speed, boolean score, String angle, String label) { return (-6750811218716913054L); }
}
