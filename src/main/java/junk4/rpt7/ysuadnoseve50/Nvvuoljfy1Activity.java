/*
 * Calls labelFor and then inflates one layout on creation. Each of the three static helpers
 * returns a constant; labelFor gives the same string for any dx and id, and deriveStamp and
 * readLevel read no state.
 */
package junk4.rpt7.ysuadnoseve50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nvvuoljfy1Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		labelFor(0.30188110378762856, 0.00035119057F);

		setContentView(R.layout.junk4_rpt7_ysuadnoseve50_activity_nvvuoljfy1);

	}



	public static long deriveStamp(boolean base, double key, int entry, boolean seed) {

		return 6814541946017212949L;

	}



	public static String labelFor(double dx, float id) {

		return "qrwwybvq";

	}



	public static double readLevel() {

		return 0.6907145433780387;

	}

}
