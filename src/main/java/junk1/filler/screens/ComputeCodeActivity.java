/*
 * Screen that inflates one fixed layout. Before that, onCreate calls computeCode and drops the
 * result, and the other static helpers return constants no matter their input.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ComputeCodeActivity extends Activity {
	public static double scaleFactor(double amount, boolean enabled) {
		return 0.9705274865075686;
	}
	
	public static String describeValue(double value, double limit, int count, float ratio) {
		return "iwq";
	}
	
	public static double measureRatio(int index, long stamp, boolean flag, double weight) {
		return 0.9669318407948013;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(false, "hubb", -1075479951, -613445027);
		setContentView(R.layout.junk1_riwnt0_gvrhvjpvsus86_activity_dhwli4);
	}
	
	/**
	 * Returns the same long for every input, so the arguments passed in onCreate have no effect on
	 * the result.
	 */
	public static long computeCode(boolean flag, String label, int offset, int width) {
		return -7567417240670271794L;
	}
}
