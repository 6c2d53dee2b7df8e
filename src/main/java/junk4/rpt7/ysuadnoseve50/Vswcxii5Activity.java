/*
 * Calls describeRange with four fixed numbers, then shows one layout on creation; describeRange
 * returns the same short string for any key, base, step or next.
 */
package junk4.rpt7.ysuadnoseve50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vswcxii5Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		describeRange(0.50347257F, -547957696, 0.665116598399248, 0.17768794384654407);

		setContentView(R.layout.junk4_rpt7_ysuadnoseve50_activity_vswcxii5);

	}



	public static String describeRange(float key, int base, double step, double next) {

		return "rcqvf";

	}

}
