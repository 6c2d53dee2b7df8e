/*
 * Displays one layout screen after calling parseScore, which returns a fixed float without parsing
 * its string, so any text, including null, gives the same score.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ScoreActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseScore("pwjesv");
		setContentView(R.layout.junk6_xc0_rieoqmkdlkirya104_activity_lonnmxtt4);
	}

	public static float parseScore(String width) { return (0.78450674F); }
	public static int getCount() { return (188001209); }
}
