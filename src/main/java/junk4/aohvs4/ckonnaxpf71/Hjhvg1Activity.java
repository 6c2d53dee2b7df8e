/*
 * Displays one screen: onCreate calls checkStatus with literal arguments, then inflates its
 * layout.
 */
package junk4.aohvs4.ckonnaxpf71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hjhvg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkStatus("cog", 0.27797687f, "hdfweka", true);
		setContentView(R.layout.junk4_aohvs4_ckonnaxpf71_activity_hjhvg1);
	}

	/**
	 * Has an empty body, so calling it has no effect.
	 */
	public static void applyFlag(boolean flag) {
	}

	public static long computeStamp(boolean flag, double value) {
		return 5120078346634550235L;
	}

	/**
	 * Returns false for any inputs; none of the four parameters is read.
	 */
	public static boolean checkStatus(String name, float factor, String label,
			boolean flag) {
		return false;
	}
}
