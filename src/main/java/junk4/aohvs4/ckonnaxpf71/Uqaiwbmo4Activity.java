/*
 * Displays one screen after calling computeRank. Each static method returns a literal and reads
 * none of its arguments.
 */
package junk4.aohvs4.ckonnaxpf71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uqaiwbmo4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRank(-1601182148);
		setContentView(R.layout.junk4_aohvs4_ckonnaxpf71_activity_uqaiwbmo4);
	}

	public static long computeDelta(String text) {
		return -4009251598668773799L;
	}

	/**
	 * Returns the same integer for any count, including the negative one passed from onCreate.
	 */
	public static int computeRank(int count) {
		return 1467791076;
	}

	/**
	 * Returns a fixed long; count, stamp and factor are not combined.
	 */
	public static long computeOffset(int count, long stamp, float factor) {
		return -115615946333620556L;
	}

	public static float measureFactor() {
		return 0.8990711f;
	}
}
