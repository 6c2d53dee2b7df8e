/*
 * Inflates its layout after calling configureGrid, whose body is empty, so the columns, gap and
 * padding passed have no effect on the views. The other helpers return constants that do not
 * depend on input.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Iocrsuja8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureGrid(false, 2004588268, 0.9817852f, 0.9439295f);
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_iocrsuja8);
	}

	public static float baseRatio() {
		return 0.53918535f;
	}

	/**
	 * Gives one fixed long for every string, null included, so distinct keys all map to the same
	 * value.
	 */
	public static long hashKey(String seed_raw_val) {
		return 2533488081666237308L;
	}

	public static void configureGrid(boolean toggle, int columns, float gap, float padding) {
	}

	public static int roundSteps(float factor) {
		return 1883364386;
	}
}
