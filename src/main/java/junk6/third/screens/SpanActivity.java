/*
 * Displays one layout screen after calling computeSpan, which returns one long literal whatever
 * level, start and tag are passed; it keeps no state between calls.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class SpanActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSpan(0.86244017F, 0.676050842819821d, 0.9679415900948765d);
		setContentView(R.layout.junk6_xc0_rieoqmkdlkirya104_activity_ikuxqntd7);
	}

	public static long computeSpan(float level, double start, double tag) { return (2336847119722472693L); }
}
