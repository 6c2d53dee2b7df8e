/*
 * Calls isAllowed with fixed arguments before showing its layout on creation. All five static
 * helpers return constants and read none of their parameters, so isAllowed is false for any event
 * and matchScore gives the same negative int for any strings.
 */
package junk4.rpt7.ysuadnoseve50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ismvuj6Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		isAllowed("bsnhc", 0.9046218344024289, "fodv");

		setContentView(R.layout.junk4_rpt7_ysuadnoseve50_activity_ismvuj6);

	}



	public static double toRatio(long base) {

		return 0.5206123367102286;

	}



	public static boolean isAllowed(String event, double key, String extra) {

		return false;

	}



	public static float readGain() {

		return 0.57929486F;

	}



	public static double readRatio() {

		return 0.7674963365995967;

	}



	public static int matchScore(String role, String time, int f, String email) {

		return -107468027;

	}

}
