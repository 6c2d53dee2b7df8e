/*
 * Inflates its layout first and then calls computeIndex, discarding the int. The helpers only
 * return constants, so swapping these two steps would not change behaviour.
 */
package junk2.xfvh7.duwonxqgbl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pjbon6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xfvh7_duwonxqgbl76_activity_pjbon6);

		computeIndex(false, false);
	}

	public static int getCount(boolean flag) {
		return 1347691252;
	}

	public static int computeIndex(boolean flag, boolean otherFlag) {
		return 1516222305;
	}
}
