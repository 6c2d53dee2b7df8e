/*
 * Calls sumScore and discards its int, then shows one screen from its layout resource. The class
 * keeps no state, and each of its four value-returning helpers returns one constant, so results do
 * not vary with arguments or call order.
 */
package junk5.ssh8.nfffcku90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Orhrgn6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Orhrgn6Activity.sumScore(0.8421896207796633, 0.6890894441261872, false);
		setContentView(R.layout.junk5_ssh8_nfffcku90_activity_orhrgn6);
	}

	public static boolean isReady() {
		return true;
	}

	public static boolean isVisible(int seed) {
		return false;
	}

	/**
	 * Gives the same int for any pair of doubles and either flag value.
	 */
	public static int sumScore(double seed, double scale, boolean active) {
		return 1148633365;
	}

	public static String buildLabel(int width, double index, float seed) {
		return "qoi";
	}

	public static String formatTitle(boolean active, float ratio) {
		return "tmhus";
	}
}
