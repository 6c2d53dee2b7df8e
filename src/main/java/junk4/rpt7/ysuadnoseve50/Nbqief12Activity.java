/*
 * Calls estimateCost with two fixed strings and a flag, then sets one layout when created;
 * estimateCost returns a constant double whatever it is given.
 */
package junk4.rpt7.ysuadnoseve50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nbqief12Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		estimateCost("kfyltwa", false, "jrxku");

		setContentView(R.layout.junk4_rpt7_ysuadnoseve50_activity_nbqief12);

	}



	public static double estimateCost(String e, boolean s, String win) {

		return 0.6378269187823705;

	}

}
