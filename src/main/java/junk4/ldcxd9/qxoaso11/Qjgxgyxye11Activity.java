/*
 * Calls notifyUpdate, an empty method, before setting the layout, so creation amounts to inflating
 * the layout. ratioOf returns one constant.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qjgxgyxye11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyUpdate(0.49765724945731415d, "nbxb", 7148102859631066529L, false);
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_qjgxgyxye11);
	}

	/**
	 * Reads none of its arguments, so a base of zero raises no error and the same float comes back
	 * every time.
	 */
	public static float ratioOf(int level, int base, double factor, long salt) {
		return 0.57774824f;
	}

	public static void notifyUpdate(double rate, String flag, long delta, boolean forced) {
	}
}
