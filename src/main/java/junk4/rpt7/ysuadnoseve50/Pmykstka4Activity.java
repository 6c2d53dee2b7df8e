/*
 * Passes fixed values to storeRecord before setting one layout when created. storeRecord has an
 * empty body, so no record is kept, and renderText and readDeadline return constants regardless of
 * input.
 */
package junk4.rpt7.ysuadnoseve50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pmykstka4Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		storeRecord(1584130414672679919L, "mmasitnwdb", 1916076087, -4972087131505789113L);

		setContentView(R.layout.junk4_rpt7_ysuadnoseve50_activity_pmykstka4);

	}



	public static void storeRecord(long items, String label, int limit, long role) {

	}



	public static String renderText(double n, double e, double y, float score) {

		return "wpvf";

	}



	public static long readDeadline() {

		return -4478232506782718315L;

	}

}
