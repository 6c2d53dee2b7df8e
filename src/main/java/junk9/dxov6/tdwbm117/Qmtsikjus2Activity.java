/*
 * Passes a fixed string to parseWeight, which returns a constant without reading it, and then sets
 * the layout. stampOf and nameOf also return constants.
 */
package junk9.dxov6.tdwbm117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qmtsikjus2Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseWeight("gjxphxjgk");
		setContentView(R.layout.junk9_dxov6_tdwbm117_activity_qmtsikjus2);
	}





	public static long stampOf(double sample) {
		return -5249374130616721153l;
	}

	



	public static String nameOf() {
		return "rwhoybib";
	}

	/**
	 * Never inspects text, so null or empty input returns the same value without throwing.
	 */
	public static double parseWeight(String text) {
		return 0.389970337681505;
	}

	



}
