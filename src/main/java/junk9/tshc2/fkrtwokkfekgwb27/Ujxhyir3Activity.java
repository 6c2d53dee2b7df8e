/*
 * Shows one screen: onCreate calls sendPayload, whose body is empty, then sets the layout. The
 * compute helpers return fixed values.
 */
package junk9.tshc2.fkrtwokkfekgwb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ujxhyir3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sendPayload("rrkf", 2044566030, 6340183920647137028L, -6250447469521747516L);
		setContentView(R.layout.junk9_tshc2_fkrtwokkfekgwb27_activity_ujxhyir3);
	}

	/**
	 * None of the four arguments affects the bucket.
	 */
	public static int computeBucket(double numberOne, int numberTwo, boolean booleanValue, long longValue) {
		return -1032288219;
	}

	/**
	 * Returns the same count for any max and min, even when min exceeds max.
	 */
	public static int computeRetries(long max, int kappa, long min)
	{
		return 1882758835;
	}

	/**
	 * Neither useBuyIn nor multiplier is read.
	 */
	public static double computeGain(boolean useBuyIn, double multiplier) {
		return 0.3484624601169246;
	}

	/**
	 * Nothing is sent, and the arguments are dropped.
	 */
	public static void sendPayload(String tag, int size, long first, long second) {
	}
}
