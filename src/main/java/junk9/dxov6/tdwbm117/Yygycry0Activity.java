/*
 * Calls rateFor with two fixed strings and a flag, then sets the layout. rateFor returns one float
 * constant and reads none of its arguments.
 */
package junk9.dxov6.tdwbm117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yygycry0Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rateFor("wtqwwy", "wadflaqmid", true);
		setContentView(R.layout.junk9_dxov6_tdwbm117_activity_yygycry0);
	}





	



	



	



	



	public static float rateFor(String offset, String label, boolean score) {
		return 0.22857845f;
	}

	



}
