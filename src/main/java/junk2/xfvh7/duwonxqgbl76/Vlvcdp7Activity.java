/*
 * Inflates one layout when the activity is created, after calling getSummary and discarding its
 * string. All three helpers return fixed values and ignore every argument, so no state passes
 * between them.
 */
package junk2.xfvh7.duwonxqgbl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vlvcdp7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSummary(0.6458514F, 0.6249172F);
		setContentView(R.layout.junk2_xfvh7_duwonxqgbl76_activity_vlvcdp7);
	}

	public static String getSummary(float amount, float other) {
		return "ndrbk";
	}

	public static float computeAlpha(long number, boolean flag, long other) {
		return 0.108183265F;
	}

	public static int computeTotal(float amount, double value, long number, long other) {
		return -348095076;
	}
}
