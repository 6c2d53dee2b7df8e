/*
 * Displays one screen after calling computeSum with two negative literals.
 */
package junk4.aohvs4.ckonnaxpf71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Slvsi3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSum(-1932327486, -30186842);
		setContentView(R.layout.junk4_aohvs4_ckonnaxpf71_activity_slvsi3);
	}

	/**
	 * Does not add its arguments and returns one fixed integer, so the negative inputs cannot
	 * cause an overflow here.
	 */
	public static int computeSum(int first, int second) {
		return 696661938;
	}

	public static String buildToken(int count, boolean flag, double value,
			boolean otherFlag) {
		return "xugvtlcfoo";
	}

	/**
	 * Returns a constant regardless of factor.
	 */
	public static int computeHash(float factor) {
		return -853636114;
	}
}
