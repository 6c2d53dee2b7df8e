/*
 * Inflates one layout when the activity is created. getRate returns a fixed double and is not
 * called here.
 */
package junk2.xfvh7.duwonxqgbl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ulwlsndc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xfvh7_duwonxqgbl76_activity_ulwlsndc2);
	}

	public static double getRate() {
		return 0.44025901045492244;
	}
}
