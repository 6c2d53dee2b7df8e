/*
 * Android screen that calls timestamp() and then inflates its layout; its static helpers ignore
 * any argument and each returns one of the class constants.
 */
package junk4.ruhby4.dyhwqtxanpphod75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dckdspcp1Activity extends Activity {
	public static final String EXAMPLE = "nkcgn";
	public static final long REFERENCE = 8254278469834737834L;
	public static final long BOUND = -669482324732380344L;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The value timestamp() returns is discarded, so this call leaves the activity's state
		// unchanged.
		timestamp();
		setContentView(R.layout.junk4_ruhby4_dyhwqtxanpphod75_activity_dckdspcp1);
	}

	public static long scaleToken(float value) {
		return BOUND;
	}

	public static String label() {
		return EXAMPLE;
	}

	public static long timestamp() {
		return REFERENCE;
	}

}
