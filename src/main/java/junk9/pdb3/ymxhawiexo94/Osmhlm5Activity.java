/*
 * Shows one screen: onCreate calls scaleValue and discards its result before setting the layout.
 */
package junk9.pdb3.ymxhawiexo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Osmhlm5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.68218136F, 0.07480981365424533);
		setContentView(R.layout.junk9_pdb3_ymxhawiexo94_activity_osmhlm5);
	}

	/**
	 * Returns a constant, so value and factor have no effect on the result.
	 */
	public static double scaleValue(float value, double factor) {
		return 0.8718240371747521;
	}

}
