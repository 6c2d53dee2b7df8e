/*
 * Calls nameFor with a fixed float before setting one layout when created; nameFor and computeSeed
 * both return constants, ignoring every parameter.
 */
package junk4.rpt7.ysuadnoseve50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xxowqqek0Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		nameFor(0.92190003F);

		setContentView(R.layout.junk4_rpt7_ysuadnoseve50_activity_xxowqqek0);

	}



	public static String nameFor(float v) {

		return "jgarqntet";

	}



	public static long computeSeed(float limit, int len, String label) {

		return -8339963452181488861L;

	}

}
