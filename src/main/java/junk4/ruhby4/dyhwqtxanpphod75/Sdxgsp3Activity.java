/*
 * Activity that inflates its layout first and then calls countItems with its own CODE and BOUND;
 * ratio and countItems return SCALE and COUNT whatever arguments they get.
 */
package junk4.ruhby4.dyhwqtxanpphod75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Sdxgsp3Activity extends Activity {
	public static final String CODE = "fxlnmifw";
	public static final long BOUND = 5869919541889725857L;
	public static final double SCALE = 0.25492620269840904;
	public static final int COUNT = 1782145192;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ruhby4_dyhwqtxanpphod75_activity_sdxgsp3);
		// Runs after setContentView, and the returned COUNT is discarded.
		countItems(CODE, BOUND);
	}

	public static double ratio(long factor, double scale) {
		return SCALE;
	}

	public static int countItems(String prefix, long scale) {
		return COUNT;
	}

}
