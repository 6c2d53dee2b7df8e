/*
 * Sets its layout on creation, then calls encodeFlag. Every helper here returns a constant chosen
 * without looking at its arguments, and none holds state between calls.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dqdsrrxi3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_dqdsrrxi3);
		encodeFlag(false);
	}

	public static long pickDelay(boolean toggle, boolean flag) {
		return -7975535427575671558L;
	}

	public static String getLabel() {
		return "scmjikkrm";
	}

	/**
	 * Yields the same long for true and for false, so the flag passed cannot be recovered from the
	 * result.
	 */
	public static long encodeFlag(boolean seed) {
		return 6261895997547642799L;
	}

	public static float measureWeight(int level, double factor, long delta, long ts) {
		return 0.034025848f;
	}

	public static long toTicks(float confidence) {
		return 7999815345761969571L;
	}
}
