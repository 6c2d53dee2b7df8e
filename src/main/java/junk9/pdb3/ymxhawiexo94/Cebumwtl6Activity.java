/*
 * Shows one screen: onCreate calls hashSeed, discards its result, then sets the layout.
 */
package junk9.pdb3.ymxhawiexo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cebumwtl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashSeed(960705179, 0.5177572983504968, false);
		setContentView(R.layout.junk9_pdb3_ymxhawiexo94_activity_cebumwtl6);
	}

	/**
	 * Returns the same fixed long for any arguments, because inputValue, multiplier and enableFlag
	 * are never read.
	 */
	public static long hashSeed(int inputValue, double multiplier,
			boolean enableFlag) {
		return 3155205725673979188L;
	}

	/**
	 * The body is empty, so a call has no effect.
	 */
	public static void recordEvent(int eventType, long timestamp, String label) {
	}
}
