/*
 * Shows one fixed layout when the activity is created, after a call to warmUp. The other static
 * helpers return constants and ignore their arguments.
 */
package junk9.chy6.wdqhdog37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bwepqr2Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk9_chy6_wdqhdog37_activity_bwepqr2);
	}



	
	

	
	

	
	
	/**
	 * Has an empty body, so calling it before setContentView leaves the activity's state as it
	 * was.
	 */
	public static void warmUp() {
	}

	public static double scaleFactor(boolean numeric) {
		return 0.33820233282006185;
	}

	public static String describeCode(double amount, int limit) {
		return "dxfpm";
	}



	public static void clearSlot(int code) {
	}



	



}
