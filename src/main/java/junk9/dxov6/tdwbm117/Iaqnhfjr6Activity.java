/*
 * Evaluates isEnabledFor with fixed arguments, then sets its layout. The method returns false
 * whatever its inputs, so the layout shown does not depend on it.
 */
package junk9.dxov6.tdwbm117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Iaqnhfjr6Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabledFor(true, 0.70629334f, -1033280131);
		setContentView(R.layout.junk9_dxov6_tdwbm117_activity_iaqnhfjr6);
	}



	public static boolean isEnabledFor(boolean offset, float sample, int val) {
		return false;
	}

	



	



}
