/*
 * Shows one layout on creation after calling indexOfKey on a fixed string. Every static helper
 * returns a constant that does not depend on its arguments, so calls in any order give the same
 * results.
 */
package junk4.qklou5.etdemts48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qcybv0Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		indexOfKey("qpkhysolbe");

		setContentView(R.layout.junk4_qklou5_etdemts48_activity_qcybv0);

	}



	public static double computeScore(long year, int id, float idx, int step) {

		return 0.4294094171653112;

	}



	public static long defaultTimeout() {

		return 5595922621053043315L;

	}



	public static boolean isEnabled() {

		return true;

	}



	public static int indexOfKey(String code) {

		return -1634505818;

	}



	public static double weightFor(int a) {

		return 0.8647021844882639;

	}

}
