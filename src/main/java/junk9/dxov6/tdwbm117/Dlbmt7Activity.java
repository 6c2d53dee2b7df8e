/*
 * Calls labelText before setting the layout and discards the fixed string it returns.
 * readThreshold likewise returns one float constant.
 */
package junk9.dxov6.tdwbm117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dlbmt7Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelText();
		setContentView(R.layout.junk9_dxov6_tdwbm117_activity_dlbmt7);
	}



	
	

	
	

	
	
	public static float readThreshold() {
		return 0.08776128f;
	}

	public static String labelText() {
		return "qtrfhhyil";
	}



}
