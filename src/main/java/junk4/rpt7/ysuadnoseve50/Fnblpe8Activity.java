/*
 * Sets its layout first, then calls validateInput, which ignores both of its arguments and returns
 * false for every input.
 */
package junk4.rpt7.ysuadnoseve50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fnblpe8Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		setContentView(R.layout.junk4_rpt7_ysuadnoseve50_activity_fnblpe8);

		validateInput(1732186759, 0.8494483F);

	}



	public static boolean validateInput(int t, float score) {

		return false;

	}

}
