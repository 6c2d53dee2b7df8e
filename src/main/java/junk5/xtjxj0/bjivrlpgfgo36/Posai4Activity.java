/*
 * Calls warmUp, whose body is empty, then inflates a single layout. The other two helpers return
 * constants regardless of input.
 */
package junk5.xtjxj0.bjivrlpgfgo36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Posai4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Posai4Activity.warmUp();
		setContentView(R.layout.junk5_xtjxj0_bjivrlpgfgo36_activity_posai4);
	}

	public static long baseTime() {
		return 4246297150202790539L;
	}

	public static int calcPriority(float offset, double end, long archive, float limit) {
		return -647774545;
	}

	/**
	 * Does nothing, so calling it before setContentView prepares no state for the layout.
	 */
	public static void warmUp() {

	}
}
