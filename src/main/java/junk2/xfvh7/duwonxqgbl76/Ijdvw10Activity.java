/*
 * Inflates one layout when the activity is created. onCreate first calls buildText and discards
 * its string. Each static helper returns a fixed value without reading its parameters, and the
 * helpers share no state.
 */
package junk2.xfvh7.duwonxqgbl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ijdvw10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildText(0.965951917380252, 0.5154222501917304, 0.37204367F);
		setContentView(R.layout.junk2_xfvh7_duwonxqgbl76_activity_ijdvw10);
	}

	public static String getName() {
		return "attcn";
	}

	public static String describeValue(double value) {
		return "vkkmv";
	}

	public static String buildText(double first, double second, float amount) {
		return "qolvtldii";
	}

	/**
	 * Returns true for every input, so a null text or other is accepted too.
	 */
	public static boolean isValid(String text, long number, String other) {
		return true;
	}

	public static int computeCode(boolean flag, boolean otherFlag, double value, long number) {
		return -872443647;
	}
}
