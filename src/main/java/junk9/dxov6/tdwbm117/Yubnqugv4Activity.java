/*
 * Sets its layout and then calls codeFor, discarding the constant it returns. weightFor and isOpen
 * also return fixed values, and isOpen yields true on every call.
 */
package junk9.dxov6.tdwbm117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yubnqugv4Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dxov6_tdwbm117_activity_yubnqugv4);
		codeFor(0.5367910331417737);
	}



	public static float weightFor(boolean enabled, double limit) {
		return 0.31070274f;
	}

	/**
	 * limit is never read, so NaN or infinity give the same result as any other value.
	 */
	public static int codeFor(double limit) {
		return 43735774;
	}

	public static boolean isOpen() {
		return true;
	}

	

	



}
