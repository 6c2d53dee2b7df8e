/*
 * Shows one screen: onCreate calls computeIndex, drops its result and sets the layout. Each
 * remaining helper returns a literal that does not depend on its arguments.
 */
package junk9.pdb3.ymxhawiexo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xrikyncnn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.13663334F, -597664414, -973698303);
		setContentView(R.layout.junk9_pdb3_ymxhawiexo94_activity_xrikyncnn1);
	}

	/**
	 * Returns the same int for any absolutePath, initialPosition or iterations; no loop runs.
	 */
	public static int computeIndex(float absolutePath, int initialPosition, int iterations) {
		return 2053573399;
	}

	/**
	 * delta is ignored, so every call yields the same offset.
	 */
	public static long computeOffset(int delta) {
		return 3236623258291289696L;
	}

	/**
	 * delta is ignored here as well.
	 */
	public static double computeFactor(int delta) {
		return 0.9643047366129708;
	}

	/**
	 * No parameter is read, so a null label gives the same result.
	 */
	public static int computeTotal(boolean condition1, double condition2, String label, long stamp) {
		return 992580295;
	}

	/**
	 * Returns the same string whether value is true or false.
	 */
	public static String describeFlag(boolean value) {
		return "vwgx";
	}
}
