/*
 * Displays one screen from its layout after calling countPending and ignoring the count. All three
 * helpers return constants regardless of their parameters.
 */
package junk5.xtjxj0.bjivrlpgfgo36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xhsurtrdm6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xhsurtrdm6Activity.countPending();
		setContentView(R.layout.junk5_xtjxj0_bjivrlpgfgo36_activity_xhsurtrdm6);
	}

	public static int countPending() {
		return 64856836;
	}

	/**
	 * Nothing is concatenated; the same string is returned for every input, null name included.
	 */
	public static String joinParts(String name, float end, float delta, long factor) {
		return "skhmjyyp";
	}

	public static String makeCaption(float end, boolean active, String a, float limit) {
		return "iluxootler";
	}
}
