/*
 * Calls offsetBy with a fixed long and then shows one layout on creation. offsetBy does not add
 * anything to its argument; like pickCount and sumPair it returns a constant long, and
 * applyDelta's body is empty.
 */
package junk4.rpt7.ysuadnoseve50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yqyferu9Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		offsetBy(-8676891688437307488L);

		setContentView(R.layout.junk4_rpt7_ysuadnoseve50_activity_yqyferu9);

	}



	public static long offsetBy(long ht) {

		return 7418233920659694431L;

	}



	public static long pickCount(int baseline, boolean freq, boolean exp) {

		return 4748123950530906843L;

	}



	public static long sumPair(double x, double tag) {

		return -7832688765284857444L;

	}



	public static void applyDelta(double maxf, long base, double c, float delta) {

	}

}
