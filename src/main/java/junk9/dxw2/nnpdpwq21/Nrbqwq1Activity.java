/*
 * Calls offsetRatio, then sets the layout. offsetRatio, baseRatio and bucketOf return constants,
 * and adjustGain has an empty body.
 */
package junk9.dxw2.nnpdpwq21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nrbqwq1Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetRatio();
		setContentView(R.layout.junk9_dxw2_nnpdpwq21_activity_nrbqwq1);
	}



	public static float baseRatio() {
		return 0.51292443f;
	}

	/**
	 * Keeps no state, so calling this with any value, NaN included, leaves later calls unchanged.
	 */
	public static void adjustGain(float count) {
		
	}

	public static int bucketOf(long offset) {
		return -2045598924;
	}

	public static float offsetRatio() {
		return 0.5613864f;
	}

	



}
