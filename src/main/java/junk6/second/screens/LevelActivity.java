/*
 * Displays one layout screen, then calls computeLevel. The key and tag builders return fixed
 * strings rather than deriving them from their arguments, so a null speed still yields the same
 * tag.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LevelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_vw0_xaophccgkfmvtx107_activity_ridiowol1);
		computeLevel(-439290213);
	}

	public static String buildKey(int count) { return ("bjphqgekh"); }
	public static String buildTag(long name, String speed) { return ("jdqhwpic"); }
	public static double computeLevel(int height) { return (0.6162249817473436d); }
}
