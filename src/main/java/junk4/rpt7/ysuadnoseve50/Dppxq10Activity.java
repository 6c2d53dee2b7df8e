/*
 * Calls buildKey with fixed arguments before setting one layout on creation. Each helper returns a
 * constant regardless of input, so buildKey always yields the same string and checkRange always
 * reports false.
 */
package junk4.rpt7.ysuadnoseve50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dppxq10Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		buildKey(1157421241, true, -8679429048573835448L, 197034659);

		setContentView(R.layout.junk4_rpt7_ysuadnoseve50_activity_dppxq10);

	}



	public static String buildKey(int a, boolean date, long limit, int h) {

		return "rxnd";

	}



	public static long timestampFor(boolean tag) {

		return -2983550925433538231L;

	}



	public static boolean checkRange(double delta, long key) {

		return false;

	}



	public static int countItems(float v) {

		return 1848761989;

	}

}
