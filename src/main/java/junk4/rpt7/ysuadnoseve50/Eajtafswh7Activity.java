/*
 * Calls recordSample with fixed values and then shows one layout when created; recordSample's body
 * is empty, so nothing is stored.
 */
package junk4.rpt7.ysuadnoseve50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Eajtafswh7Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		recordSample(-4388807047453554463L, 0.42632403035056077);

		setContentView(R.layout.junk4_rpt7_ysuadnoseve50_activity_eajtafswh7);

	}



	public static void recordSample(long items, double r) {

	}



}
