/*
 * Activity that calls makeHeader before inflating its layout. Its four static methods ignore their
 * arguments and return literals: tagName and makeHeader give fixed strings, countRetries a
 * negative int and computeDelta a fixed double.
 */
package junk4.rwj1.jqcpraecdtseg46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pndctx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The string makeHeader returns is not used.
		makeHeader(0.7198013F, -6946018670012293182L, "lkyegc", "dxlrma");
		setContentView(R.layout.junk4_rwj1_jqcpraecdtseg46_activity_pndctx1);
	}

	public static String tagName(String token, boolean k, int weight, int delta) {
		return "vol";
	}

	public static int countRetries(boolean index, long result, float weight) {
		return -1458527014;
	}

	public static String makeHeader(float delta, long token, String factor,
			String scale) {
		return "vir";
	}

	public static double computeDelta(double delta, String tag, long result) {
		return 0.7366650279960856;
	}

}
