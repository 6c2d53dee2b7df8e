/*
 * Shows one screen: onCreate calls resetState, whose body is empty, and then sets the layout. Each
 * read method returns a fixed literal, and no state is held.
 */
package junk9.pdb3.ymxhawiexo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vkdvfcou4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState(-1903540257896781715L, -1259254258, -1265059919251812901L);
		setContentView(R.layout.junk9_pdb3_ymxhawiexo94_activity_vkdvfcou4);
	}

	/**
	 * Returns a constant; no field backs it.
	 */
	public static double readAlpha() {
		return 0.2644012093116982;
	}

	public static float readBeta() {
		return 0.8408064f;
	}

	/**
	 * Always returns the same non-empty literal.
	 */
	public static String readKey() {
		return "mbek";
	}

	/**
	 * Does nothing with message or flag.
	 */
	public static void notifyUser(String message, boolean flag) {
	}

	/**
	 * The class has no state to reset, so this call has no effect.
	 */
	public static void resetState(long initialState, int numSteps, long incrementValue) {
	}
}
