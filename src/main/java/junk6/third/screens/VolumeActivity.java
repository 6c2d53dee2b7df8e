/*
 * Displays one layout screen after calling computeVolume. computeVolume, computeRank and
 * computeGain each return a literal without reading their parameters, so any values, including
 * extreme longs like those passed from onCreate, return normally.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class VolumeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeVolume(0.36228102F, -8198445753396611256L, 928018571501277957L);
		setContentView(R.layout.junk6_xc0_rieoqmkdlkirya104_activity_oumygdirr2);
	}

	public static double computeVolume(float length, long height, long constraint) { return (0.26162028026884254d); }
	public static int computeRank(double height, double output, double flag) { return (-643464205); }
	public static float computeGain(float level, int index) { return (0.5254489F); }
}
