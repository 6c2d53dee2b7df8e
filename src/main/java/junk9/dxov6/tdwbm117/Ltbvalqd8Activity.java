/*
 * Calls ratioFor with fixed arguments before setting the layout. Every static helper returns a
 * constant regardless of its arguments: ratioFor a float, mixSeeds and hashRecord a long, and
 * isReady false.
 */
package junk9.dxov6.tdwbm117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ltbvalqd8Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFor(false, 0.43426469374675336, 0.28713316f);
		setContentView(R.layout.junk9_dxov6_tdwbm117_activity_ltbvalqd8);
	}





	public static float ratioFor(boolean key, double rate, float limit) {
		return 0.6257684f;
	}

	public static long mixSeeds(long offset, long z, float gain) {
		return -7197565736154229946l;
	}

	public static boolean isReady(float ratio, boolean amount, double level, int y) {
		return false;
	}

	/**
	 * count is a String, and a null value causes no failure because none of the parameters are
	 * read.
	 */
	public static long hashRecord(long flag, String count, double base) {
		return -2123652998112136204l;
	}

	



}
