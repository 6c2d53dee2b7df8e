/*
 * Calls scaleBy before setting the layout. weightOf and scaleBy return constants, announce does
 * nothing, and no state links the three.
 */
package junk4.oar2.wpmjqpw116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qrgkeups1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleBy(false, -5116852970645608099L, 0.5182349f);
		setContentView(R.layout.junk4_oar2_wpmjqpw116_activity_qrgkeups1);
	}

	public static void announce(String url) {
	}

	public static float weightOf(long tag, boolean offset, int salt) {
		return 0.2889973f;
	}

	/**
	 * Returns the same float for every seed and duration, whichever boolean is passed.
	 */
	public static float scaleBy(boolean index, long seed, float duration) {
		return 0.89855564f;
	}
}
