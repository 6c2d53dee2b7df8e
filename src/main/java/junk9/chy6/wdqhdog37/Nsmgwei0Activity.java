/*
 * Sets one fixed layout on creation and does nothing else. applyBounds has an empty body, and
 * formatName returns the same string for any float.
 */
package junk9.chy6.wdqhdog37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nsmgwei0Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_chy6_wdqhdog37_activity_nsmgwei0);
	}



	
	

	
	

	
	
	public static void applyBounds(int ratio, int tag) {
	}



	public static String formatName(float flag) {
		return "qfnajfjn";
	}

}
