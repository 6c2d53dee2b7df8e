/*
 * Activity that calls applyFilter with literal arguments before inflating its layout; applyFilter
 * has an empty body, so the call changes nothing and all four parameters are ignored.
 */
package junk4.rwj1.jqcpraecdtseg46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uwrpa6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFilter(0.5234139504492962, false, 0.0032489896F, true);
		setContentView(R.layout.junk4_rwj1_jqcpraecdtseg46_activity_uwrpa6);
	}

	public static void applyFilter(double bound, boolean score, float threshold,
			boolean enabled) {

	}

}
