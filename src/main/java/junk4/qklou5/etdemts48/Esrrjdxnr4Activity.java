/*
 * Shows a single layout when the activity is created, after first calling nameFor on a fixed
 * string. The other static helpers ignore their arguments and return constants, and applyOffset
 * does nothing.
 */
package junk4.qklou5.etdemts48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Esrrjdxnr4Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		nameFor("qjsarc");

		setContentView(R.layout.junk4_qklou5_etdemts48_activity_esrrjdxnr4);

	}



	public static int hashLabel(String text, int code, float scale) {

		return 683339359;

	}



	public static double measureSpan(String value, float a, float b) {

		return 0.5315617804146038;

	}



	public static String nameFor(String text) {

		return "fcugx";

	}



	/**
	 * Has an empty body, so calling it with any base or delta changes nothing.
	 */
	public static void applyOffset(double base, float delta) {

	}



	public static double weightFor(double value, boolean first, boolean second) {

		return 0.16511045126962154;

	}

}
