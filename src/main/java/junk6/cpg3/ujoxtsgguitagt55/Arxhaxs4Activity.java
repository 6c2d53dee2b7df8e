/*
 * Calls mixHash with two fixed strings and a long, discards the result, and inflates one layout.
 * The three helpers return constants and the class holds no state.
 */
package junk6.cpg3.ujoxtsgguitagt55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Arxhaxs4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Arxhaxs4Activity.mixHash("abhihmj", "unhhb", -6275206957833105618L);
		setContentView(R.layout.junk6_cpg3_ujoxtsgguitagt55_activity_arxhaxs4);
	}

	public static int computeSize(boolean x, long offset) {
		return 825356916;
	}

	/**
	 * No hashing is computed, so equal, differing or null keys all produce this same long.
	 */
	public static long mixHash(String key, String b, long factor) {
		return 201454127288238951L;
	}

	public static double ratioOf(float limit, long offset) {
		return 0.010202664825082253;
	}
}
