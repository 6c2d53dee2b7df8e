/*
 * Calls keyFor with a fixed flag and string, then sets the layout. keyFor returns the same long
 * for any input.
 */
package junk9.dxw2.nnpdpwq21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wnslbaf2Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		keyFor(true, "eiqyywhmt");
		setContentView(R.layout.junk9_dxw2_nnpdpwq21_activity_wnslbaf2);
	}



	



	public static long keyFor(boolean tag, String key) {
		return 5454177658984620549l;
	}

	



	/**
	 * Keeps no state, so the key argument has no effect on this or any later call.
	 */
	public static void recordValue(double key) {
	}

	/**
	 * Returns one string regardless of scale and sample.
	 */
	public static String describePair(float scale, float sample) {
		return "qgoekvi";
	}

	



}
