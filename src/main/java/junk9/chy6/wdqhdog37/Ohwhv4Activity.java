/*
 * Calls checkWindow with fixed arguments, then sets its layout. checkWindow returns false without
 * reading its inputs, so the call does not affect what is shown.
 */
package junk9.chy6.wdqhdog37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ohwhv4Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkWindow(0.03356820531028748, 5664743988656351750l, 6204777262909238108l);
		setContentView(R.layout.junk9_chy6_wdqhdog37_activity_ohwhv4);
	}



	
	

	
	

	
	
	public static boolean checkWindow(double sample, long amount, long mix) {
		return false;
	}



	



}
