/*
 * Displays one layout screen after calling computeScale. isReady always returns false and
 * isEnabled always returns true; computeScale returns one constant whatever its id, level, name or
 * date.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ScaleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(-1810125225, 0.699688F, "xbgnyupbt", -5490267053302652733L);
		setContentView(R.layout.junk6_urxgc3_nsoysehgvutjay72_activity_aymwytud1);
	}

	public static boolean isReady() { return (false); }
	public static double computeScale(int id, float level, String name, long date) { return (0.36644313561653474d); }
	public static boolean isEnabled() { return (true); }
}
