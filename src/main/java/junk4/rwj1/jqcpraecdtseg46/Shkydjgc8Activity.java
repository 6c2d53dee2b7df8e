/*
 * Activity that only inflates its layout; for any argument its predicates return fixed booleans,
 * true from isActive and isInRange and false from isAllowed, and mixRatio returns a fixed float.
 */
package junk4.rwj1.jqcpraecdtseg46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Shkydjgc8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_rwj1_jqcpraecdtseg46_activity_shkydjgc8);
	}

	public static float mixRatio(int value, float delta, float bound) {
		return 0.56822866F;
	}

	public static boolean isAllowed(float offset, boolean ascending, float delta2,
			double code) {
		return false;
	}

	public static boolean isActive() {
		return true;
	}

	public static boolean isInRange(int token, long precision, double level) {
		return true;
	}

}
