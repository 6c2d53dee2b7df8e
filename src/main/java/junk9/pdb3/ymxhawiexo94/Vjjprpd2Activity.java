/*
 * Shows one screen: onCreate calls computeCount with fixed arguments, ignores the result, then
 * sets the layout. The other helpers either return constants or do nothing.
 */
package junk9.pdb3.ymxhawiexo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vjjprpd2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(2006225750, 0.8761064F, false, -926558515);
		setContentView(R.layout.junk9_pdb3_ymxhawiexo94_activity_vjjprpd2);
	}

	/**
	 * The result does not depend on samplingRate.
	 */
	public static long computeId(double samplingRate) {
		return -2222500841408335433L;
	}

	/**
	 * Returns the same int for every combination of arguments, including the ones onCreate passes.
	 */
	public static int computeCount(int offset, float scale, boolean ready, int step) {
		return 2000983505;
	}

	public static double computeWeight(int min, float step, long time, int offset) {
		return 0.10422897325279135;
	}

	/**
	 * The body is empty, so no state is changed.
	 */
	public static void applyUpdate(double weight, int index, long time, int offset) {
	}
}
