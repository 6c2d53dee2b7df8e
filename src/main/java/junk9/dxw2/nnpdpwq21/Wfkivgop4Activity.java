/*
 * Calls defaultGain and then sets the layout. Every helper here returns a fixed value or does
 * nothing: recordEvent keeps nothing, isActive is always false and checkLimit always true,
 * whatever arguments they receive.
 */
package junk9.dxw2.nnpdpwq21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wfkivgop4Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultGain();
		setContentView(R.layout.junk9_dxw2_nnpdpwq21_activity_wfkivgop4);
	}



	



	/**
	 * threshold and threshold2 are separate parameters of different types, and neither affects the
	 * returned string.
	 */
	public static String formatSample(String sample, double threshold, double level, int threshold2) {
		return "nttqvvqd";
	}

	public static void recordEvent(long flag, int mix, String z, long score) {
	}

	



	public static boolean isActive(boolean level, double y, double x, int from) {
		return false;
	}

	public static float defaultGain() {
		return 0.34662795f;
	}

	public static boolean checkLimit(float amount, long mix, float x) {
		return true;
	}

	



}
