/*
 * Sets its layout and then calls applyPreset, which has an empty body. defaultStamp and labelFrom
 * return constants, and isMatch returns false for any arguments, so none of the helpers carry
 * state between calls.
 */
package junk9.dxw2.nnpdpwq21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qiawb3Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dxw2_nnpdpwq21_activity_qiawb3);
		applyPreset(0.1849063f, 1726888134858513513l, true, -7328939147193226373l);
	}



	



	public static long defaultStamp() {
		return -879417503730711199l;
	}

	



	public static boolean isMatch(String level, double lim, double key, float limit) {
		return false;
	}

	public static void applyPreset(float value, long amount, boolean count, long key) {
	}

	/**
	 * middle may be null, since no parameter is read.
	 */
	public static String labelFrom(long index, String middle, long dval, long z) {
		return "cjlctvvg";
	}

	



}
