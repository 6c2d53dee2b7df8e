/*
 * Shows a single screen from its layout, then calls countRetries and drops the count it returns.
 * The class has no fields, reset has an empty body, and the other helpers return constants.
 */
package junk5.ssh8.nfffcku90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vfotfjueh0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ssh8_nfffcku90_activity_vfotfjueh0);
		Vfotfjueh0Activity.countRetries();
	}

	public static void reset() {

	}

	/**
	 * Returns true for any float passed, NaN included.
	 */
	public static boolean isPositive(float flag) {
		return true;
	}

	public static boolean checkBounds(boolean value, double end, double ratio, float factor) {
		return true;
	}

	public static int countRetries() {
		return 395688440;
	}
}
