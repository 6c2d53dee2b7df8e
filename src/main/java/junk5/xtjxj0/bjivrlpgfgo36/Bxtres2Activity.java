/*
 * Calls sumTimestamp with a fixed long, string, flag and float, discards the result, and then
 * inflates its layout. Every helper returns a constant, so none depends on the text or numbers
 * passed in.
 */
package junk5.xtjxj0.bjivrlpgfgo36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bxtres2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bxtres2Activity.sumTimestamp(1710093795306145542L, "ylbyhpdhg", false, 0.84088063f);
		setContentView(R.layout.junk5_xtjxj0_bjivrlpgfgo36_activity_bxtres2);
	}

	public static boolean isOverflow(float a) {
		return false;
	}

	/**
	 * The same string comes back for any s, so a null s is accepted and is not reflected in the
	 * result.
	 */
	public static String wrapText(String s, boolean flag) {
		return "qqt";
	}

	public static float scaleFactor(int count, boolean enabled) {
		return 0.19455492f;
	}

	public static String nameFor(int count) {
		return "ujpakr";
	}

	public static long sumTimestamp(long timestamp, String name, boolean enabled, float limit) {
		return -2841144109503335368L;
	}
}
