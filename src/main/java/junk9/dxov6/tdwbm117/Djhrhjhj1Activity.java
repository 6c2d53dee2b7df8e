/*
 * Calls isAllowed and then sets the activity's layout. isAllowed returns true for every limit and
 * key, and its result is discarded.
 */
package junk9.dxov6.tdwbm117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Djhrhjhj1Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(0.7485073089311952, "eqkeajo");
		setContentView(R.layout.junk9_dxov6_tdwbm117_activity_djhrhjhj1);
	}



	
	

	
	

	
	
	public static boolean isAllowed(double limit, String key) {
		return true;
	}



	



	



}
