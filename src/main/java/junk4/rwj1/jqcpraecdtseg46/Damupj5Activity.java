/*
 * Activity that calls buildLabel before inflating its layout. Every static method ignores its
 * parameters and returns a literal: isValidToken gives false, buildLabel a fixed string, and
 * pickIndex, mixValues and generateId fixed numbers, so callers get the same result for any input.
 */
package junk4.rwj1.jqcpraecdtseg46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Damupj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel("udjabryv", "wobgwus", -873417202, -1204258405);
		setContentView(R.layout.junk4_rwj1_jqcpraecdtseg46_activity_damupj5);
	}

	public static boolean isValidToken(long limit, String value, boolean score) {
		return false;
	}

	public static String buildLabel(String delta, String token, int offset,
			int value1) {
		return "qrrnnqksuo";
	}

	public static int pickIndex(long factor, int level, boolean threshold,
			float factor2) {
		return 605857499;
	}

	public static int mixValues(double precision, double ratio, String label2) {
		return 2139716817;
	}

	public static long generateId(float bound) {
		return 4992009687846026469L;
	}

}
