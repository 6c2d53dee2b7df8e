/*
 * Displays one layout screen after calling computeChecksum, which returns the same int for any
 * string, including null, since it never reads it.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ChecksumActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum("otgnhngwty");
		setContentView(R.layout.junk6_xc0_rieoqmkdlkirya104_activity_uenqwuv5);
	}

	public static int computeChecksum(final String score) { return (1835165773); }
}
