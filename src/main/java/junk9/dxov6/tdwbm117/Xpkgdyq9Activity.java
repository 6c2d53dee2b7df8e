/*
 * Sets its layout first and only then calls makeLabel, whose fixed string result is discarded.
 * seedFrom returns a constant long for any float.
 */
package junk9.dxov6.tdwbm117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xpkgdyq9Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dxov6_tdwbm117_activity_xpkgdyq9);
		makeLabel(1673754803, 0.09246711434974242, "okcgk", 1079000879);
	}



	



	public static long seedFrom(float sample) {
		return -2935508585190367059l;
	}

	/**
	 * Ignores all four arguments, so a null threshold is accepted and the result never varies.
	 */
	public static String makeLabel(int y, double rate, String threshold, int amount) {
		return "fqnqljuo";
	}

	



}
